/*
 * Fetches the current customer's check-in status by posting only the inherited customer-ID
 * parameters, delivering a CheckinStatusBean to the callback; it uses the same parameter set as
 * the check-in request.
 */
package com.quarero.tinber.api.service.personal;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.personal.CheckinStatusBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class GetCheckinStatusService extends BasedCustomeIdService {
    public static void getCheckinStatus(KJHttp kjHttp, HttpCallBackExt<CheckinStatusBean> callback) {
        HttpParams params = getBasedCustomeIdHttpParams();
        kjHttp.post("http://api.radio-app.example/interface/inter/getCheckinStatus", params, false, callback);
    }
}
