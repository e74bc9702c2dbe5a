/*
 * Sends a prize ticket ID to the prize-detail endpoint as a POST and hands the response, parsed as
 * EventPrizeInfo, to the caller's callback.
 */
package com.quarero.tinber.api.service.personal.prize;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.personal.prize.EventPrizeInfo;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

/**
 * 
 * 获取中奖记录详情
 *
 */
public class GetCustomerEventPrizeInfoService {
	
	/**
	 * Builds a fresh params object holding only prizeTicketID, so no base customer fields go with
	 * this request; the method returns nothing and the result reaches the caller only through
	 * callback.
	 */
	public static final void getCustomerEventPrizeInfo(KJHttp http, String prizeTicketID, HttpCallBackExt<EventPrizeInfo> callback) {
		HttpParams params = new HttpParams();
		params.put("prizeTicketID", prizeTicketID);
		
		String url = "http://api.radiohub.example/interface/inter/getCustomerEventPrizeInfo";
		http.post(url, params, false, callback);
	}

}
