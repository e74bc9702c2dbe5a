/*
 * Fetches the details of a pushed event by its eventID, posting uncached through the KJHttp
 * builder, and delivers a GetPushEeventInfoBean to the callback.
 */
package com.quarero.tinber.api.service.push;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.push.GetPushEeventInfoBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class GetPushEventInfoService {

	/**
	 * Unlike most services here, this method takes no KJHttp argument.
	 */
	public static void getPushEeventInfo(String eventID, HttpCallBackExt<GetPushEeventInfoBean> callback) {
		HttpParams params = new HttpParams();
		params.put("eventID", eventID);
		
		String url = "http://api.radiohub.example/interface/inter/getPushEeventInfo";
		// request() is called with no instance, so callers need no KJHttp of their own; method 1
		// is POST.
		new KJHttp.Builder()
			.url(url)
			.httpMethod(1) // POST
			.useCache(false)
			.params(params)
			.callback(callback)
			.request();
	}
}
