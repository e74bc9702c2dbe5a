/*
 * Asks the server to check a password for an event. Only the event ID and password are sent, in a
 * fresh HttpParams without the inherited base parameters that other services use, and the result
 * is reported through a BaseBean callback.
 */
package com.quarero.tinber.api.service.radio.eventOrAd;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.BaseBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class CheckEventPasswordService {

	public static void checkEventPassword(KJHttp kjHttp, String eventId,
			String password, HttpCallBackExt<BaseBean> callback) {
		HttpParams params = new HttpParams();
		params.put("eventID", eventId);
		params.put("password", password);
		KJHttp.Builder builder = new KJHttp.Builder();
		builder.url("http://api.fmradio.example/interface/inter/checkEventPassword");
		builder.httpMethod(1);
		builder.params(params);
		builder.useCache(false);
		builder.callback(callback);
		builder.request(kjHttp);
	}

}
