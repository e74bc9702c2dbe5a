/*
 * Fetches the customer agreement with a GET to a fixed URL and hands the parsed
 * GetCustomerAgreementBean to the supplied callback.
 */
package com.quarero.tinber.api.service.login;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.login.GetCustomerAgreementBean;

import org.kymjs.kjframe.KJHttp;

/**
 * 获取用户协议
 */

public class GetCustomerAgreementService {

	public static final void getCustomerAgreement(KJHttp http , HttpCallBackExt<GetCustomerAgreementBean> ex) {

		String requestUrl = "http://api1.radio-app.example/interface/inter/getCustomerAgreement";
		// No query parameters are sent, so null is passed for params.
		http.get(requestUrl, null,false,ex);
	}

}
