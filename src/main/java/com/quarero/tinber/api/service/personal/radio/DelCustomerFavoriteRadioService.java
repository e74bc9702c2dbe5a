/*
 * Removes the customer's followed radios that are marked checked. It joins their IDs into one
 * comma-separated string, adds that string to the base customer params and posts it, and it sends
 * nothing when no radio is checked.
 */
package com.quarero.tinber.api.service.personal.radio;

import android.text.TextUtils;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.radio.GetRadioListBean;
import com.quarero.tinber.bean.radio.Radio;

import java.util.List;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

/**
 * 删除频率关注
 *
 */
public class DelCustomerFavoriteRadioService extends BasedCustomeIdService {
	
	/**
	 * Form field name under which the joined radio IDs are posted.
	 */
	private static final String KEY_RADIO_LIST = "radioList";
	
	/**
	 * Only radios whose isChecked() is true are sent. For IDs 3 (checked), 5 (unchecked) and 8
	 * (checked), the builder holds "3,8," and the trimmed value is "3,8"; a null list throws from
	 * the for loop.
	 */
	public static void delCustomerFavoriteRadio(KJHttp http, List<Radio> radios, HttpCallBackExt<GetRadioListBean> callback) {
		HttpParams params = getBasedCustomeIdHttpParams();
		
		StringBuilder builder = new StringBuilder();
		for(Radio radio : radios) {
			if(radio.isChecked()) {
				builder.append(radio.getRadioID() + ",");
			}
		}
		// 去掉末尾的逗号；没有选中项时为空
		String strRadios = builder.length() > 0 ? builder.toString().substring(0, builder.length() - 1) : "";
		
		// With no checked radio the string is empty, so no request is made and the callback is
		// never called; callers must not wait for a response in that case.
		if(!TextUtils.isEmpty(strRadios)) {
			params.put(KEY_RADIO_LIST, strRadios);
			String url = "http://api.radiohub.example/interface/inter/delCustomerFavoriteRadio";
			http.post(url, params, false, callback);
		}
	}

}
