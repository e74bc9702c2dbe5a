/*
 * Sets the read flag on one system message, posting only its ID under customerSystemMessageID.
 */
package com.quarero.tinber.api.service.personal.msg;

import android.content.Context;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.BaseBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class SetCustomerSystemMessageReadedFlgService {

    public static void setCustomerSystemMessageReadedFlg(final Context context, final KJHttp kjHttp,
                                                         String customerSystemMessageID, HttpCallBackExt<BaseBean> callback) {
        // This class does not extend the base service, so none of the inherited base parameters
        // accompany the ID.
        HttpParams params = new HttpParams();
        params.put("customerSystemMessageID", customerSystemMessageID);
        kjHttp.post("http://api.radio-app.example/interface/inter/setCustomerSystemMessageReadedFlg", params, false, callback);
    }

}
