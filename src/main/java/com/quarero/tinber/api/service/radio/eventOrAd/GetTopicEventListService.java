/*
 * Fetches the event list for a topic by posting the topic's event ID alone, without base
 * parameters, through kjHttp.post; the callback receives GetTopicEventListBean.
 */
package com.quarero.tinber.api.service.radio.eventOrAd;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.radio.eventOrAd.GetTopicEventListBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class GetTopicEventListService {

	/**
	 * 获取热点话题的具体信息
	 * 
	 * @param kjHttp
	 * @param eventId
	 * @param callback
	 */
	public static void getTopicEventList(KJHttp kjHttp, String eventId,
			HttpCallBackExt<GetTopicEventListBean> callback) {
		HttpParams params = new HttpParams();
		params.put("eventID", eventId);
		kjHttp.post("http://api.fmradio.example/interface/inter/getTopicEventList", params, false, callback);
	}

}
