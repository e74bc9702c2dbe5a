/*
 * Requests a verification code by posting the mobile number, the user's captcha answer and a sign
 * built from the current date and the number.
 */
package com.quarero.tinber.api.service.login;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.base.utils.DateUtil;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;
import org.kymjs.kjframe.utils.CipherUtils;

/**
 * 验证码获取
 * 
 */

public class GetVerifyCDService {

	public static final void getVerifyCD(KJHttp http , String mobileNumber , String captcha ,
			HttpCallBackExt<BaseBean> ex) {
		
		HttpParams params = new HttpParams();
		params.put("mobileNumber", mobileNumber);
		params.put("captcha", captcha);
		// sign = md5(md5(当前日期 + 盐) + 手机号)
		String tmp = CipherUtils.md5(DateUtil.currentDate() + "SIGN_SALT");
		String sign = CipherUtils.md5(tmp + mobileNumber);
		params.put("sign", sign);
		
		String requestUrl = "http://api1.radio-app.example/interface/inter/getVerifyCD";
		http.post(requestUrl, params,false,ex);
	}

}
