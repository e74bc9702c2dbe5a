/*
 * Loads three kinds of event data (events with images, recommended events and top events) for the
 * current radio. Each public method picks an endpoint and passes it to a shared private post
 * helper. The helper adds the radioID from RadioSettings to every request, and adds the base
 * customer params only for the event-with-image endpoint.
 */
package com.quarero.tinber.api.service.radio;

import android.content.Context;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.radio.GetEventBean;
import com.quarero.tinber.bean.radio.GetRecommendEventBean;
import com.quarero.tinber.bean.radio.GetTopsEventBean;
import com.quarero.tinber.preference.radio.RadioSettings;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpParams;

public class GetRadioEventService extends BasedCustomeIdService {

	/**
	 * Only this endpoint receives the base customer params, because post matches on its exact URL
	 * string.
	 */
	public static void getEvent(Context context, KJHttp http, HttpCallBackExt<GetEventBean> callback) {
		String url = "http://api.radiohub.example/interface/event/getEventWithImage";
		post(http, url, callback);
	}
	
	/**
	 * The recommended-events request carries only radioID.
	 */
	public static void getRecommendEvent(Context context, KJHttp http, HttpCallBackExt<GetRecommendEventBean> callback) {
		String url = "http://api.radiohub.example/interface/inter/getRecommendEvent";
		post(http, url, callback);
	}
	
	/**
	 * The top-events request carries only radioID, like the recommended-events request.
	 */
	public static void getTopEvent(Context context, KJHttp http, HttpCallBackExt<GetTopsEventBean> callback) {
		String url = "http://api.radiohub.example/interface/inter/getTopEvent";
		post(http, url, callback);
	}
	
	/**
	 * The choice of params depends on comparing url with the literal event URL; if getEvent's URL
	 * is changed and this literal is not, the event request silently loses its customer fields.
	 */
	private static void post(KJHttp http, String url, HttpCallBack callback) {
		// 只有活动接口需要带上用户参数
		HttpParams params = url.equals("http://api.radiohub.example/interface/event/getEventWithImage") ? getBasedCustomeIdHttpParams() : new HttpParams();
		// radioID is added in both branches, so all three requests are tied to the radio currently
		// stored in RadioSettings.
		params.put("radioID", RadioSettings.getRadio().getRadioID());
		
		// The request is sent as a POST (method 1) with caching off, on the given http instance.
		new KJHttp.Builder()
			.url(url)
			.httpMethod(1) // POST
			.params(params)
			.useCache(false)
			.callback(callback)
			.request(http);
	}
}
