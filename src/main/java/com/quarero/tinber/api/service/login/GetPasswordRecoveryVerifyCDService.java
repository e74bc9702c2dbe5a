/*
 * Requests a password-recovery verification code by posting a mobile number to a fixed endpoint.
 * The result arrives in the callback as a BaseBean.
 */
package com.quarero.tinber.api.service.login;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.BaseBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

/**
 * 找回密码验证码获取
 * 
 */

public class GetPasswordRecoveryVerifyCDService {

	public static final void getPasswordRecoveryVerifyCD(KJHttp http , String mobileNumber ,
			HttpCallBackExt<BaseBean> ex) {
		
		HttpParams params = new HttpParams();
		// The number is sent as passed, with no format check here.
		params.put("mobileNumber", mobileNumber);
		
		String requestUrl = "http://api1.radio-app.example/interface/inter/getPasswordRecoveryVerifyCD";
		http.post(requestUrl, params,false,ex);
	}

}
