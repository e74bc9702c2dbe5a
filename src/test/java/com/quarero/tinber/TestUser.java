package com.quarero.tinber;

import android.content.Context;

import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.login.GetLoginResp;
import com.quarero.tinber.bean.login.LoginBean;
import com.quarero.tinber.preference.login.LoginSettings;

import org.robolectric.RuntimeEnvironment;

/** The backend's accounts, logged in. */
public class TestUser {

    /** Writes the login state as the app's login success code does. */
    public static void loggedIn() {
        loggedIn("10001");
    }

    /** The same, for another account of the backend's (10002: signed up by WeChat). */
    public static void loggedIn(String customerId) {
        LoginBean bean = new LoginBean();
        bean.setCustomerID(customerId);
        bean.setLoginToken("tk" + customerId);
        LoginSettings.setLoginResult(RuntimeEnvironment.getApplication(), bean);
    }

    /** Logs in through the app's own login request, keeping the result as the login screen does. */
    public static GetLoginResp logIn() {
        Context app = RuntimeEnvironment.getApplication();
        GetLoginResp user = ApiClient.getApiService().mobile_login("13800138000",
                org.kymjs.kjframe.utils.CipherUtils.md5("123456")).toBlocking().first().getData();
        LoginSettings.setLoginResult(app, user);
        ShareDataLocal.getInstance(app).setUserInfo(user.getHead_icon(), user.getNick_name(), "");
        return user;
    }
}
