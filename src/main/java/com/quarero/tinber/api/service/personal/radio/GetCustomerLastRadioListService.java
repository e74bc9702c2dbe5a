/*
 * Loads the customer's recently listened radios by posting only the inherited base customer
 * params, and hands a GetRadioListBean to the callback.
 */
package com.quarero.tinber.api.service.personal.radio;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.radio.GetRadioListBean;

import org.kymjs.kjframe.KJHttp;

/**
 * 获取最近收听频率
 *
 */
public class GetCustomerLastRadioListService extends BasedCustomeIdService {

	/**
	 * It uses the same params and bean type as the followed-radio request; only the endpoint
	 * differs.
	 */
	public static void getCustomerLastRadioList(KJHttp http, HttpCallBackExt<GetRadioListBean> callback ) {
		String url = "http://api.radiohub.example/interface/inter/getCustomerLastRadioList";
		http.post(url, getBasedCustomeIdHttpParams(), false, callback);
	}

}
