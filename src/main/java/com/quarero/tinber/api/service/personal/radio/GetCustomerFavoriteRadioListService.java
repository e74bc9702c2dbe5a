/*
 * Loads the customer's followed radio list by posting only the inherited base customer params, and
 * hands a GetRadioListBean to the callback.
 */
package com.quarero.tinber.api.service.personal.radio;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.radio.GetRadioListBean;

import org.kymjs.kjframe.KJHttp;

/**
 * 获取关注电台列表
 *
 */
public class GetCustomerFavoriteRadioListService extends BasedCustomeIdService {

	/**
	 * The request carries no fields beyond those from getBasedCustomeIdHttpParams().
	 */
	public static void getCustomerFavoriteRadioList(KJHttp http, HttpCallBackExt<GetRadioListBean> callback ) {
		String url = "http://api.radiohub.example/interface/inter/getCustomerFavoriteRadioList";
		http.post(url, getBasedCustomeIdHttpParams(), false, callback);
	}
}
