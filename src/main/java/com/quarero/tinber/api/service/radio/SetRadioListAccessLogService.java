/*
 * Uploads the locally recorded radio access log, posted with the base customer params, and then
 * clears the local log. The response is received by a callback that ignores both success and parse
 * errors.
 */
package com.quarero.tinber.api.service.radio;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.preference.radio.RadioSettings;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class SetRadioListAccessLogService extends BasedCustomeIdService {

	/**
	 * The method needs no arguments and has no result for the caller; request() is called with no
	 * KJHttp instance.
	 */
	public static void setRadioListAccessLog() {
		// Both overrides are empty, so a failed or rejected upload has no effect on the app's
		// state.
		HttpCallBackExt<BaseBean> callback = new HttpCallBackExt<BaseBean>(BaseBean.class) {
			
			@Override
			public void onParseError() { }
			@Override
			public void onSuccess(BaseBean bean) { }
		};
		
		HttpParams params = getBasedCustomeIdHttpParams();
		// The log is read into params here, before it is cleared below, so the clear does not
		// empty the payload.
		params.put("radioAccessLogList", RadioSettings.getAccessLog());
		
		new KJHttp.Builder()
			.url("http://api.radiohub.example/interface/radio/setRadioListAccessLog")
			.params(params)
			.httpMethod(1) // POST
			.useCache(false)
			.callback(callback)
			.request();
		// The log is cleared as soon as the request is handed off, without waiting for the
		// server's result, so entries in an upload that fails are not sent again.
		RadioSettings.clearAccessLog();
	}
}
