/*
 * Requests the customer's event prize records by posting the inherited base customer params with
 * no extra fields, and delivers an EventPrizeListBean to the callback.
 */
package com.quarero.tinber.api.service.personal.prize;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.personal.prize.EventPrizeListBean;

import org.kymjs.kjframe.KJHttp;

/**
 * 获取活动中奖记录
 *
 */
public class GetCustomerEventPrizeService extends BasedCustomeIdService {
	
	/**
	 * The parameter set comes from the inherited getBasedCustomeIdHttpParams(), so any change
	 * there also changes this request.
	 */
	public static void getCustomerEventPrize(KJHttp http, HttpCallBackExt<EventPrizeListBean> callback) {
		String url = "http://api.radiohub.example/interface/inter/getCustomerEventPrize";
		http.post(url, getBasedCustomeIdHttpParams(), false, callback);
	}

}
