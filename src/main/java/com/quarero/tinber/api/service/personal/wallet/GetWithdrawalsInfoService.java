/*
 * Fetches withdrawal information by posting the base customer params through the KJHttp builder
 * with caching off, delivering a GetWithdrawalsInfoBean to the callback.
 */
package com.quarero.tinber.api.service.personal.wallet;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.personal.wallet.GetWithdrawalsInfoBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class GetWithdrawalsInfoService extends BasedCustomeIdService {

	/**
	 * The params come only from getBasedCustomeIdHttpParams(); this request is built the same way
	 * as the wallet request, with a different endpoint.
	 */
	public static void getWithdrawalsInfo(KJHttp http, HttpCallBackExt<GetWithdrawalsInfoBean> callback) {
		HttpParams params = getBasedCustomeIdHttpParams();
		
		String url = "http://api.radiohub.example/interface/inter/getWithdrawalsInfo";
		// Method 1 is POST, and useCache(false) sends each call to the server; the request runs on
		// the given http instance.
		new KJHttp.Builder()
			.url(url)
			.httpMethod(1) // POST
			.useCache(false)
			.params(params)
			.callback(callback)
			.request(http);
	}

}
