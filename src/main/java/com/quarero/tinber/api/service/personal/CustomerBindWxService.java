/*
 * Binds a WeChat account to the current customer by sending the customer ID read from
 * LoginSettings together with the supplied token.
 */
package com.quarero.tinber.api.service.personal;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.preference.login.LoginSettings;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class CustomerBindWxService extends BasedCustomeIdService {

    public static void bindWX(String token, HttpCallBackExt<BaseBean> callback) {
        // Starts from an empty parameter set rather than the inherited base parameters, so the
        // request carries just these two fields.
        HttpParams params = new HttpParams();
        params.put("customer_id", LoginSettings.getCustomerID());
        params.put("token", token);
        new KJHttp.Builder().url("http://api2.radio-app.example/index.php/bind/user-bind-wechat").httpMethod(1).useCache(false).params(params).callback(callback).request();
    }

}
