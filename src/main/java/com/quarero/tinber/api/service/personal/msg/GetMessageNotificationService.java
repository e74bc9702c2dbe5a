/*
 * Sends the inherited customer-ID parameters through KJHttp.Builder with caching explicitly turned
 * off and runs the request on the caller's KJHttp instance; the result arrives as a
 * GetMessageNotificationBean.
 */
package com.quarero.tinber.api.service.personal.msg;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.personal.msg.GetMessageNotificationBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

/**
 * 获取消息未读标志
 *
 */
public class GetMessageNotificationService extends BasedCustomeIdService{

    public static void getMessageNotification(KJHttp kjHttp, HttpCallBackExt<GetMessageNotificationBean> callback){
        HttpParams params = getBasedCustomeIdHttpParams();
        new KJHttp.Builder().url("http://api.radio-app.example/interface/inter/getMessageNotification").httpMethod(1).useCache(false).params(params).callback(callback).request(kjHttp);
    }
}
