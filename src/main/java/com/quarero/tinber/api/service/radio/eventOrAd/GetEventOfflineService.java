/*
 * Requests the offline information for one event by posting only its event ID, with no base
 * parameters, through kjHttp.post; the callback receives the result as GetEventOfflineBean.
 */
package com.quarero.tinber.api.service.radio.eventOrAd;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.radio.eventOrAd.GetEventOfflineBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class GetEventOfflineService {

	public static void getEventOffline(KJHttp kjHttp, String eventId,
			HttpCallBackExt<GetEventOfflineBean> callback) {
		HttpParams params = new HttpParams();
		params.put("eventID", eventId);
		kjHttp.post("http://api.fmradio.example/interface/inter/getEventOffline", params, false, callback);
	}

}
