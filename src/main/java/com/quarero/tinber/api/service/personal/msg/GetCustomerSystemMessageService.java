/*
 * Requests the customer's system messages by posting the inherited customer-ID parameters, with
 * the parsed SystemMessageListBean passed to the callback; replies and read flags for messages are
 * sent by separate services in this package.
 */
package com.quarero.tinber.api.service.personal.msg;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.personal.msg.SystemMessageListBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

/**
 * 获取系统消息
 ***/
public class GetCustomerSystemMessageService extends BasedCustomeIdService {

    public static void getCustomerSystemMessage(KJHttp kjHttp, HttpCallBackExt<SystemMessageListBean> callback) {
        HttpParams params = getBasedCustomeIdHttpParams();
        kjHttp.post("http://api.radio-app.example/interface/inter/getCustomerSystemMessage", params, false, callback);
    }
}
