/*
 * Fetches the customer's broadcast messages as a BroadcastListBean by posting only the inherited
 * customer-ID parameters; the entry point is spelled GetCustomerBroadcastMessage with a leading
 * capital, so callers must use that exact name.
 */
package com.quarero.tinber.api.service.personal.msg;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.personal.msg.BroadcastListBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class GetCustomerBroadcastMessageService extends BasedCustomeIdService {

    public static void GetCustomerBroadcastMessage(KJHttp kjHttp, HttpCallBackExt<BroadcastListBean> callback) {
        HttpParams params = getBasedCustomeIdHttpParams();
        kjHttp.post("http://api.radio-app.example/interface/inter/getCustomerBroadcastMessage", params, false, callback);
    }
}
