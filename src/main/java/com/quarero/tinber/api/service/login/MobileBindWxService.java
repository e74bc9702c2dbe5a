/*
 * Binds a mobile number and password to a WeChat account identified by openID and accessToken. The
 * request is sent through the KJHttp builder with caching off.
 */
package com.quarero.tinber.api.service.login;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.login.LoginBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;
import org.kymjs.kjframe.utils.CipherUtils;

/**
 * 微信账号绑定手机
 *
 */

public class MobileBindWxService {

	/**
	 * 绑定手机号码
	 */
	public static void mobileBindWx(KJHttp http, String mobile,
			String password,String openID,String accessToken,HttpCallBackExt<LoginBean> ex) {

		HttpParams params = new HttpParams();
		params.put("mobile", mobile);
		// The password is hashed with CipherUtils.md5, the same step LoginService applies.
		params.put("password", CipherUtils.md5(password));
		params.put("openID", openID);
		params.put("accessToken", accessToken);
		// The builder runs on the passed KJHttp, using the same method code 1 as the other
		// builder-based services here.
		new KJHttp.Builder()
				.url("http://api1.radio-app.example/interface/inter/mobileBindWx")
				.httpMethod(1).useCache(false).params(params).callback(ex)
				.request(http);
	}

}
