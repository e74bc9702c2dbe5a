/*
 * Sends a like status for an event or ad. The base parameters, the value from
 * AppUtil.getMacAddress and the event ID are posted with kjHttp.post, and the callback receives
 * SetEventLikeStatusBean.
 */
package com.quarero.tinber.api.service.radio.eventOrAd;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.radio.eventOrAd.SetEventLikeStatusBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class SetEventOrAdLikeStatusService extends BasedCustomeIdService {

	public static void setEventLikeStatus(KJHttp kjHttp, String eventId,
			int likeStatus, HttpCallBackExt<SetEventLikeStatusBean> callback) {
		HttpParams params = getBasedCustomeIdHttpParams();
		params.put("equipmentIdentity", AppUtil.getMacAddress());
		params.put("eventID", eventId);
		// likeStatus is not sent as given but passed through AppUtil.changeStatus first, the same
		// step the comment like service applies.
		params.put("eventLikeStatus", AppUtil.changeStatus(likeStatus));
		kjHttp.post("http://api.fmradio.example/interface/event/setEventLikeStatus", params, false,
				callback);
	}

}
