/*
 * Fetches the customer's wallet data by posting the base customer params through the KJHttp
 * builder with caching turned off, delivering a GetCustomerWalletBean to the callback.
 */
package com.quarero.tinber.api.service.personal.wallet;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.personal.wallet.GetCustomerWalletBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class GetCustomerWalletService extends BasedCustomeIdService {

	/**
	 * The params come only from getBasedCustomeIdHttpParams(); nothing else is added before
	 * sending.
	 */
	public static void getCustomerWallet(KJHttp http, HttpCallBackExt<GetCustomerWalletBean> callback) {
		HttpParams params = getBasedCustomeIdHttpParams();
		
		String url = "http://api.radiohub.example/interface/inter/getCustomerWallet";
		// The builder sets method 1, which stands for POST, and useCache(false), then runs the
		// request on the KJHttp instance passed in.
		new KJHttp.Builder()
			.url(url)
			.httpMethod(1) // POST
			.useCache(false)
			.params(params)
			.callback(callback)
			.request(http);
	}

}
