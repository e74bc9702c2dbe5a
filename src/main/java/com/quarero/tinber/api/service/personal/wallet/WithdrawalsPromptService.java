/*
 * Fetches a system notice for a given call position by posting the base customer params plus
 * call_pos, uncached, and hands a GetWithdrawalsPromptResp to the callback.
 */
package com.quarero.tinber.api.service.personal.wallet;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.resp.message.GetWithdrawalsPromptResp;
import com.quarero.tinber.api.service.BasedCustomeIdService;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class WithdrawalsPromptService extends BasedCustomeIdService{

	/**
	 * Despite its name, this method posts to the message SystemNotice endpoint rather than
	 * performing a transfer; callPos is sent under the key call_pos.
	 */
	public static void transfers(KJHttp http, String callPos, HttpCallBackExt<GetWithdrawalsPromptResp> callback) {

		HttpParams params = getBasedCustomeIdHttpParams();

		//提现参数
		params.put("call_pos", callPos);

		// Method 1 is POST; the request runs on the given http instance with caching off.
		String url = "http://api.radiohub.example/interface/message/SystemNotice";
		new KJHttp.Builder()
				.url(url)
				.httpMethod(1) // POST
				.useCache(false)
				.params(params)
				.callback(callback)
				.request(http);
	}
}
