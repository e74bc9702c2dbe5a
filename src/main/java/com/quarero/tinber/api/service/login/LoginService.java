/*
 * Logs in with a mobile number and password by posting them to the login endpoint. The reply is
 * parsed as a LoginBean for the callback.
 */
package com.quarero.tinber.api.service.login;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.login.LoginBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;
import org.kymjs.kjframe.utils.CipherUtils;

public class LoginService {

	/**
	 * 登录
	 */
	public static final void login(KJHttp http, String mobileNumber, String password,
			HttpCallBackExt<LoginBean> ex) {

		HttpParams params = new HttpParams();
		params.put("mobileNumber", mobileNumber);
		// Only the CipherUtils.md5 digest of the password is sent. Registration and password
		// recovery apply the same step.
		params.put("password", CipherUtils.md5(password));

		String requestUrl = "http://api1.radio-app.example/interface/inter/login";
		http.post(requestUrl, params, false, ex);
	}

}
