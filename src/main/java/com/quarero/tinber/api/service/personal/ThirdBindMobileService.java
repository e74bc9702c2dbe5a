/*
 * Binds a mobile number to the current customer, sending the customer ID, number, verification
 * code and an MD5 digest of the password through the caller's KJHttp instance.
 */
package com.quarero.tinber.api.service.personal;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.preference.login.LoginSettings;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;
import org.kymjs.kjframe.utils.CipherUtils;

public class ThirdBindMobileService extends BasedCustomeIdService {

    public static void bindMobile(KJHttp kjHttp, String account, String verifyCode, String password, HttpCallBackExt<BaseBean> callback) {
        // Uses a fresh parameter set, not the inherited base one, so only the four fields below
        // are sent.
        HttpParams params = new HttpParams();
        params.put("customer_id", LoginSettings.getCustomerID());
        params.put("mobile_number", account);
        params.put("verify_code", verifyCode);
        params.put("password", CipherUtils.md5(password));
        new KJHttp.Builder().url("http://api2.radio-app.example/index.php/bind/user-bind-mobile").httpMethod(1).useCache(false).params(params).callback(callback).request(kjHttp);
    }
}
