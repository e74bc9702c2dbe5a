/*
 * Registers or logs in with only a WeChat open ID and access token. They are posted through the
 * builder to the first API host, and the reply is parsed as a LoginBean.
 */
package com.quarero.tinber.api.service.login;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.login.LoginBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

/**
 * 微信注册登录
 * 
 */

public class WXRegLoginService {

	/**
	 * @param openId
	 *            微信授权登录获取到的用户身份标识
	 * @param accessToken
	 *            微信授权登录获取到的access token
	 */
	public static void wxRegLogin(KJHttp http, String openId,
			String accessToken, HttpCallBackExt<LoginBean> ex) {

		HttpParams params = new HttpParams();
		// Field names here are openID and accessToken, while WXRegLoginNewService uses open_id and
		// access_token for the second host.
		params.put("openID", openId);
		params.put("accessToken", accessToken);
		new KJHttp.Builder()
				.url("http://api1.radio-app.example/interface/inter/wxRegLogin")
				.httpMethod(1).useCache(false).params(params)
				.callback(ex).request(http);
	}

}
