/*
 * Loads the details of one event or ad. The inherited base parameters, the event ID and the value
 * from AppUtil.getMacAddress are posted with kjHttp.post, and the callback receives the reply
 * parsed as GetEventDetailBean.
 */
package com.quarero.tinber.api.service.radio.eventOrAd;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.radio.eventOrAd.GetEventDetailBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class GetEventOrAdDatailService extends BasedCustomeIdService {

	/**
	 * 根据id获取电台活动或广告详情
	 * 
	 * @param kjHttp
	 * @param eventId
	 * @param callback
	 */
	public static void getEventDetail(KJHttp kjHttp, String eventId,
			HttpCallBackExt<GetEventDetailBean> callback) {
		HttpParams params = getBasedCustomeIdHttpParams();
		params.put("eventID", eventId);
		params.put("equipmentIdentity", AppUtil.getMacAddress());
		kjHttp.post("http://api.fmradio.example/interface/event/getEventDetailWithImage", params, false, callback);
	}

}
