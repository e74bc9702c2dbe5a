/*
 * Loads the list of points-exchange prizes with a parameterless GET and passes the
 * GetPointPrizeListBean to the callback.
 */
package com.quarero.tinber.api.service.pointExchange;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.pointExchange.GetPointPrizeListBean;

import org.kymjs.kjframe.KJHttp;

public class GetPointPrizeListService {

	/**
	 * Passes null params to get, so the request carries no customer fields.
	 */
	public static void getPointPrizeList(KJHttp http, HttpCallBackExt<GetPointPrizeListBean> callback) {
		String url = "http://api.radiohub.example/interface/inter/getPointPrizeList";
		http.get(url, null, false, callback);
	}

}
