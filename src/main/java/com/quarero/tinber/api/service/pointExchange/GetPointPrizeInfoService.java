/*
 * Loads the details of one points prize by posting its pointPrizeID and passes the parsed
 * GetPointPrizeInfoBean to the callback.
 */
package com.quarero.tinber.api.service.pointExchange;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.pointExchange.GetPointPrizeInfoBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class GetPointPrizeInfoService {

	/**
	 * Uses fresh params holding only pointPrizeID, so no base customer fields are sent.
	 */
	public static void getPointPrizeInfo(KJHttp http, String pointPrizeID, 
			HttpCallBackExt<GetPointPrizeInfoBean> callback) {
		HttpParams params = new HttpParams();
		params.put("pointPrizeID", pointPrizeID);
		
		String url = "http://api.radiohub.example/interface/inter/getPointPrizeInfo";
		http.post(url, params, false, callback);
	}
}
