/*
 * Fetches the radio the customer accessed by posting the base customer params through the KJHttp
 * builder, uncached, and delivers a GetCustomerAccessRadioBean to the callback.
 */
package com.quarero.tinber.api.service.radio;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.radio.GetCustomerAccessRadioBean;

import org.kymjs.kjframe.KJHttp;

/**
 * 获取用户访问的频率
 * 
 */
public class GetCustomerAccessRadioService extends BasedCustomeIdService {

	public static void getCustomerAccessRadio(KJHttp http, HttpCallBackExt<GetCustomerAccessRadioBean> callback) {
		String url = "http://api.radiohub.example/interface/inter/getCustomerAccessRadio";
		// Method 1 is POST; the builder's call order does not matter, since request(http) is
		// called last.
		new KJHttp.Builder().url(url).params(getBasedCustomeIdHttpParams()).httpMethod(1).useCache(false).callback(callback).request(http);
	}

}
