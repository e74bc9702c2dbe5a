/*
 * Sets the read flag on one customer message by posting only its ID under customerMessageID,
 * without the customer-ID base parameters most services here add.
 */
package com.quarero.tinber.api.service.personal.msg;

import android.content.Context;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.BaseBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class SetCustomerMessageReadedFlgService {

    public static void setCustomerMessageReadedFlg(final Context context, final KJHttp kjHttp,
                                                   String customerMessageID, HttpCallBackExt<BaseBean> callback) {
        // Starts from an empty set because this class does not extend the base service.
        HttpParams params = new HttpParams();
        params.put("customerMessageID", customerMessageID);
        kjHttp.post("http://api.radio-app.example/interface/inter/setCustomerMessageReadedFlg", params, false, callback);
    }

}
