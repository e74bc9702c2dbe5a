/*
 * Logs in with a WeChat token on the first API host's wxLogin endpoint and returns a LoginBean
 * through the callback.
 */
package com.quarero.tinber.api.service.login;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.login.LoginBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

/**
 * 微信登录
 */

public class WeixinLoginService {

	/**
	 * @param token 微信登录获取的token
	 */
	public static void weixinLogin(String token, HttpCallBackExt<LoginBean> ex){
		HttpParams params = new HttpParams();
		params.put("token", token);
		// No KJHttp is passed in, and the builder's request() is called with no argument, as in
		// WeixinLoginNewService.
		new KJHttp.Builder()
				.httpMethod(1)
				.url("http://api1.radio-app.example/interface/inter/wxLogin")
				.params(params)
				.useCache(false)
				.callback(ex)
				.request();
	}
}
