/*
 * Deletes the checked comment messages in one request, posting their IDs as a single
 * comma-separated list.
 */
package com.quarero.tinber.api.service.personal.msg;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.bean.personal.msg.CommentMessage;

import java.util.List;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

/**
 * 删除所有评论或删除部分评论
 ***/
public class DelCustomerMessageService extends BasedCustomeIdService {

    public static void delCustomerMessage(KJHttp kjHttp, List<CommentMessage> messageList, HttpCallBackExt<BaseBean> callback) {
        HttpParams params = getBasedCustomeIdHttpParams();
        StringBuilder sb = new StringBuilder();
        for (CommentMessage message : messageList) {
            if (message.isChecked()) {
                sb.append(message.getMessageID() + ",");
            }
        }
        // With nothing checked the method returns without sending any request, so the callback is
        // never invoked.
        if (sb.length() == 0) {
            return;
        }
        // Only checked entries were appended, each followed by a comma; this drops the last one,
        // so checked IDs 3 and 7 build "3,7," and send "3,7".
        params.put("messageList", sb.substring(0, sb.length() - 1));
        kjHttp.post("http://api.radio-app.example/interface/inter/delCustomerMessage_510", params, false, callback);
    }
}
