/*
 * Submits a withdrawal through the wx transfers endpoint. It extends the base customer params with
 * the phone number, verification code, amount, a fixed client IP field and the stored login token,
 * then posts them uncached and reports a BaseBean to the callback.
 */
package com.quarero.tinber.api.service.personal.wallet;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.preference.login.LoginSettings;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class WXTransfersService extends BasedCustomeIdService {
	
	/**
	 * All three inputs are sent exactly as given, as strings, so any formatting of amount must
	 * happen before this call.
	 */
	public static void transfers(KJHttp http, String mobileNumber, String verifyCD, String amount, 
			HttpCallBackExt<BaseBean> callback) {
		
		HttpParams params = getBasedCustomeIdHttpParams();
		
		//提现参数
		params.put("mobileNumber", mobileNumber);
		params.put("verifyCD", verifyCD);
		params.put("amount", amount);
		// spbillCreateIP is a fixed literal here, not the device's real address.
		params.put("spbillCreateIP", "127.0.0.1");
		// The token is read from LoginSettings when the call is made, so a login must have stored
		// it beforehand.
		params.put("loginToken", LoginSettings.getLoginToken());
		
		String url = "http://api.radiohub.example/interface/wx/transfers";
		new KJHttp.Builder()
			.url(url)
			.httpMethod(1) // POST
			.useCache(false)
			.params(params)
			.callback(callback)
			.request(http);
	}
}
