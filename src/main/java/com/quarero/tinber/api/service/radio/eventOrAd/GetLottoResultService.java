/*
 * Posts the inherited base parameters, the event ID and the login token through kjHttp.post, and
 * hands the reply to the callback parsed as GetErnieResultBean.
 */
package com.quarero.tinber.api.service.radio.eventOrAd;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.ernie.GetErnieResultBean;
import com.quarero.tinber.preference.login.LoginSettings;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class GetLottoResultService extends BasedCustomeIdService {

	/**
	 * 领取摇一摇中奖
	 * 
	 * @param kjHttp
	 * @param eventId
	 * @param callback
	 */
	public static void getLottoResult(KJHttp kjHttp, String eventId,
			HttpCallBackExt<GetErnieResultBean> callback) {
		HttpParams params = getBasedCustomeIdHttpParams();
		params.put("eventID", eventId);
		// The token is read from LoginSettings when the method runs, so a call made before login
		// sends whatever value LoginSettings returns at that moment.
		params.put("loginToken", LoginSettings.getLoginToken());
		kjHttp.post("http://api.fmradio.example/interface/event/getLottoResult", params, false, callback);
	}

}
