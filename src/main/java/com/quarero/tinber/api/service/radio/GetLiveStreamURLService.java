/*
 * Fetches the live audio stream link for the radio currently stored in RadioSettings, posting its
 * radioID, and passes a GetLiveStreamURLBean to the callback.
 */
package com.quarero.tinber.api.service.radio;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.radio.GetLiveStreamURLBean;
import com.quarero.tinber.preference.radio.RadioSettings;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

/**
 * 获取电台直播音流链接
 *
 */
public class GetLiveStreamURLService {
	
	public static void getLiveStreamURL(KJHttp http, HttpCallBackExt<GetLiveStreamURLBean> callback) {
		HttpParams params = new HttpParams();
		// The radio ID is read from RadioSettings when the call is made, so a radio must have been
		// stored there before calling.
		params.put("radioID", RadioSettings.getRadio().getRadioID());
		
		String url = "http://api.radiohub.example/interface/inter/getLiveStreamURL";

		http.post(url, params, false, callback);
	}

}
