/*
 * Loads the current customer's profile from two endpoints: one adds the login token to the
 * inherited parameters and yields a CustomerInfoBean, the other adds customer ID and login token
 * under snake_case keys and yields a GetCustomerBaseBean.
 */
package com.quarero.tinber.api.service.personal;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.resp.customer.GetCustomerBaseBean;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.personal.CustomerInfoBean;
import com.quarero.tinber.preference.login.LoginSettings;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class GetCustomerInfoService extends BasedCustomeIdService {

    public static void getCustomerInfo(KJHttp kjHttp, HttpCallBackExt<CustomerInfoBean> callback) {
        HttpParams params = getBasedCustomeIdHttpParams();
        // This endpoint expects the token under the camelCase key loginToken.
        params.put("loginToken", LoginSettings.getLoginToken());
        kjHttp.post("http://api.radio-app.example/interface/inter/getCustomerInfo", params, false, callback);
    }

    public static void getCustomerInfo2(KJHttp kjHttp, HttpCallBackExt<GetCustomerBaseBean> callback) {
        HttpParams params = getBasedCustomeIdHttpParams();
        // Both values are read from LoginSettings on each call rather than cached here.
        params.put("customer_id", LoginSettings.getCustomerID());
        params.put("login_token", LoginSettings.getLoginToken());
        kjHttp.post("http://api2.radio-app.example/index.php/account/get-user-info", params, false, callback);
    }
}
