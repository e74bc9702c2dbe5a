/*
 * Fetches the event prize-ticket count with a request carrying only the inherited base parameters,
 * with no event ID or login token. The result therefore depends solely on what
 * getBasedCustomeIdHttpParams supplies, and the parsed GetEventPrizeTicketCountBean goes to the
 * callback.
 */
package com.quarero.tinber.api.service.radio.eventOrAd;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.radio.eventOrAd.GetEventPrizeTicketCountBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class GetEventPrizeTicketCountService extends BasedCustomeIdService {

	/**
	 * 获取活动奖券的个数
	 * 
	 * @param kjHttp
	 * @param callback
	 */
	public static void getEventPrizeTicketCount(KJHttp kjHttp,
			HttpCallBackExt<GetEventPrizeTicketCountBean> callback) {
		HttpParams params = getBasedCustomeIdHttpParams();
		kjHttp.post("http://api.fmradio.example/interface/inter/getEventPrizeTicketCount", params, false, callback);
	}

}
