/*
 * Submits user feedback: the opinion text and the contact details entered are added to the
 * inherited customer-ID parameters and posted to the message endpoint, with a BaseBean status
 * returned.
 */
package com.quarero.tinber.api.service.personal.contact;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.BaseBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class AddOnlineOpinionService extends BasedCustomeIdService {
    private static final String KEY_OPINION_CONTENT = "opinionContent";
    private static final String KEY_CONTACTS = "contacts";

    public static void addOnlineOpinion(KJHttp kjHttp, String opinionContent, String contacts, HttpCallBackExt<BaseBean> callback) {
        HttpParams params = getBasedCustomeIdHttpParams();
        params.put(KEY_OPINION_CONTENT, opinionContent);
        // Both strings are passed through as given; no check is made here for empty text.
        params.put(KEY_CONTACTS, contacts);
        kjHttp.post("http://api.radio-app.example/interface/message/addOnlineOpinion", params, false, callback);
    }

}
