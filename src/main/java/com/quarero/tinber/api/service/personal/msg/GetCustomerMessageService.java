/*
 * Posts only the inherited customer-ID parameters to the _510 message-list endpoint and hands back
 * a CommentListBean; the delete service targets the matching _510 delete endpoint.
 */
package com.quarero.tinber.api.service.personal.msg;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.personal.msg.CommentListBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

/**
 * 获取所有评论，赞，回复
 ***/
public class GetCustomerMessageService extends BasedCustomeIdService {

    public static void getCustomerMessage(KJHttp kjHttp, HttpCallBackExt<CommentListBean> callback) {
        HttpParams params = getBasedCustomeIdHttpParams();
        kjHttp.post("http://api.radio-app.example/interface/inter/getCustomerMessage_510", params, false, callback);
    }
}
