/*
 * Registers or logs in through WeChat on the second API host. It sends the WeChat open ID and
 * access token together with the mobile number, password, verification code and nickname, and
 * returns a GetLoginBean.
 */
package com.quarero.tinber.api.service.login;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.login.GetLoginBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

	/**
	 * 微信注册登录
	 * 
	 */

public class WXRegLoginNewService {

	/**
	 * @param openId
	 *            微信授权登录获取到的用户身份标识
	 * @param accessToken
	 *            微信授权登录获取到的access token
	 */
	public static void wxRegLogin(KJHttp http, String openId,
			String accessToken, String mobileNumber,String password,String verifyCode,String nickName, HttpCallBackExt<GetLoginBean> ex) {

		HttpParams params = new HttpParams();
		params.put("open_id", openId);
		params.put("access_token", accessToken);
		params.put("mobile_number", mobileNumber);
		// The password is put exactly as passed, with no md5 step as in RegisterService, so any
		// hashing has to happen before this call.
		params.put("password", password);
		params.put("verify_code", verifyCode);
		params.put("nick_name", nickName);
		new KJHttp.Builder()
				.url("http://api2.radio-app.example/index.php/register/wechat-register")
				.httpMethod(1).useCache(false).params(params)
				.callback(ex).request(http);
	}

}
