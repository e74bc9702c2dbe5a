/*
 * Posts a reply made of an ID and text, together with the inherited customer-ID parameters, to the
 * replySystemMessage endpoint.
 */
package com.quarero.tinber.api.service.personal.msg;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.BaseBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

/**
 * 回复评论/回复
 ***/
public class ReplySystemMessageService extends BasedCustomeIdService {
    private static final String KEY_SYSTEM_MESSAGE_ID = "systemMessageID";
    private static final String KEY_COMMENT = "comment";

    public static void replySystemMessage(KJHttp kjHttp, String comback_ID, String comment, HttpCallBackExt<BaseBean> callback) {
        HttpParams params = getBasedCustomeIdHttpParams();
        // The comback_ID argument is sent under the systemMessageID key, the same key the other
        // reply service uses for its own ID.
        params.put(KEY_SYSTEM_MESSAGE_ID, comback_ID);
        params.put(KEY_COMMENT, comment);
        kjHttp.post("http://api.radio-app.example/interface/inter/replySystemMessage", params, false, callback);
    }
}
