/*
 * Requests reminder data for one event by posting only its event ID with kjHttp.post, without base
 * parameters; the reply is parsed into EventRemindBean for the callback.
 */
package com.quarero.tinber.api.service.radio.eventOrAd;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.radio.eventOrAd.EventRemindBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class EventOrAdRemindService {

	public static void getEventRemind(KJHttp kjHttp, String eventId,
			HttpCallBackExt<EventRemindBean> callback) {
		HttpParams params = new HttpParams();
		params.put("eventID", eventId);
		kjHttp.post("http://api.fmradio.example/interface/inter/eventRemind", params, false, callback);
	}

}
