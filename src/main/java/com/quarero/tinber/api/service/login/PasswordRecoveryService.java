/*
 * Resets a password by posting the mobile number, a verification code and the new password to the
 * passwordRecovery endpoint. The result arrives in the callback as a BaseBean.
 */
package com.quarero.tinber.api.service.login;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.BaseBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;
import org.kymjs.kjframe.utils.CipherUtils;

/**
 * 找回密码
 * 
 */

public class PasswordRecoveryService {

	public static final void passwordRecovery(KJHttp http , String mobileNumber ,
			String verifyCD , String password , HttpCallBackExt<BaseBean> ex) {
		
		HttpParams params = new HttpParams();
		params.put("mobileNumber", mobileNumber);
		params.put("verifyCD", verifyCD);
		// The new password goes out as its CipherUtils.md5 digest, the same step LoginService
		// applies.
		params.put("password", CipherUtils.md5(password));
		
		String requestUrl = "http://api1.radio-app.example/interface/inter/passwordRecovery";
		http.post(requestUrl, params,false,ex);
	}

}
