/*
 * Fetches the shake status of one event by posting only its event ID through kjHttp.post, in a
 * fresh HttpParams without base parameters; the callback receives CheckShakeStatusBean.
 */
package com.quarero.tinber.api.service.radio.eventOrAd;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.radio.eventOrAd.CheckShakeStatusBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class CheckShakeStatusService {

	/**
	 * 获取摇一摇的状态
	 * 
	 * @param kjHttp
	 * @param eventId
	 * @param callback
	 */
	public static void checkShakeStatus(KJHttp kjHttp, String eventId,
			HttpCallBackExt<CheckShakeStatusBean> callback) {
		HttpParams params = new HttpParams();
		params.put("eventID", eventId);
		kjHttp.post("http://api.fmradio.example/interface/event/checkShakeStatus", params, false, callback);
	}

}
