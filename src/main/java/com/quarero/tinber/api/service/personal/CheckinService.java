/*
 * Sends the check-in request for the signed-in customer by posting only the inherited customer-ID
 * parameters to the check-in endpoint, with the parsed CheckinBean handed to the caller's
 * callback.
 */
package com.quarero.tinber.api.service.personal;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.personal.CheckinBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class CheckinService extends BasedCustomeIdService {
    public static void checkin(KJHttp kjHttp, HttpCallBackExt<CheckinBean> callback) {
        HttpParams params = getBasedCustomeIdHttpParams();
        kjHttp.post("http://api.radio-app.example/interface/inter/checkin", params, false, callback);
    }
}
