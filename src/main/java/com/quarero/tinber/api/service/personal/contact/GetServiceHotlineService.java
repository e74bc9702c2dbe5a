/*
 * Retrieves the customer-service hotline with a parameterless GET, delivering a HotLineBean to the
 * callback; no login details are attached to the request.
 */
package com.quarero.tinber.api.service.personal.contact;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.personal.opinion.HotLineBean;

import org.kymjs.kjframe.KJHttp;

public class GetServiceHotlineService {

    public static final void getServiceHotline(final KJHttp kjHttp, HttpCallBackExt<HotLineBean> callback) {
        kjHttp.get("http://api.radio-app.example/interface/inter/getServiceHotline", null, false, callback);
    }
}
