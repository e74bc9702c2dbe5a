/*
 * Fetches share content for an event by posting its ID and a sharing channel through kjHttp.post,
 * without base parameters; the GetEventShareBean result comes back to the callback.
 */
package com.quarero.tinber.api.service.radio.eventOrAd;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.radio.eventOrAd.GetEventShareBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class GetEventShareService {

	/**
	 * 获取分享内容
	 * 
	 * @param kjHttp
	 * @param eventId
	 * @param sharingChannels
	 * @param callback
	 */
	public static void getEventShare(KJHttp kjHttp, String eventId,
			String sharingChannels, HttpCallBackExt<GetEventShareBean> callback) {
		HttpParams params = new HttpParams();
		params.put("eventID", eventId);
		// The sharingChannels argument is passed through unchanged under the singular key
		// sharingChannel.
		params.put("sharingChannel", sharingChannels);
		kjHttp.post("http://api.fmradio.example/interface/inter/getEventShare", params, false, callback);
	}

}
