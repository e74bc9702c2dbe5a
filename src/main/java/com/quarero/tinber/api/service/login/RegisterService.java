/*
 * Registers a new account on the second API host. It sends snake_case field names, unlike the
 * camelCase names used by the first host's endpoints.
 */
package com.quarero.tinber.api.service.login;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.BaseBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;
import org.kymjs.kjframe.utils.CipherUtils;

/**
 * 注册
 */

public class RegisterService {

	public static final void register510(KJHttp http , String mobileNumber ,
			String verifyCode , String password , HttpCallBackExt<BaseBean> ex) {
		
		HttpParams params = new HttpParams();
		params.put("mobile_number", mobileNumber);
		params.put("verify_code", verifyCode);
		// The password goes out as its md5 digest, and the builder runs on the passed KJHttp with
		// caching off.
		params.put("password", CipherUtils.md5(password));
		new KJHttp.Builder().httpMethod(1).url("http://api2.radio-app.example/index.php/register/mobile-register").params(params).useCache(false).callback(ex).request(http);
	}

}
