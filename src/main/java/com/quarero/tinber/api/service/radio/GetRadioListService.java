/*
 * Provides three radio-list requests: local radios by area, recommended radios and followed
 * radios. Each one posts the base customer params, and the local and followed requests add an area
 * ID or the stored login token.
 */
package com.quarero.tinber.api.service.radio;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.radio.GetRadioListBean;
import com.quarero.tinber.preference.login.LoginSettings;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

/**
 * 获取频率列表
 * 
 */
public class GetRadioListService extends BasedCustomeIdService {

	/**
	 * The areaID is added to the base params to pick which area's local radios come back.
	 */
	public static void getLocalRadioList(KJHttp http, String areaID, HttpCallBackExt<GetRadioListBean> callback) {
		HttpParams params = getBasedCustomeIdHttpParams();
		params.put("areaID", areaID);
		
		String url = "http://api.radiohub.example/interface/radio/getLocalRadioList";
		http.post(url, params, false, callback);
	}
	
	/**
	 * Posts only the base customer params.
	 */
	public static void getRecommedRadioList(KJHttp http, HttpCallBackExt<GetRadioListBean> callback) {
		String url = "http://api.radiohub.example/interface/radio/getRecommendRadioList";
		http.post(url, getBasedCustomeIdHttpParams(), false, callback);
	}
	
	/**
	 * Unlike the other two requests, this one also sends the login token saved in LoginSettings,
	 * so a login must have stored it first.
	 */
	public static void getFavoriteRadioList(KJHttp http, HttpCallBackExt<GetRadioListBean> callback) {
		HttpParams params = getBasedCustomeIdHttpParams();
		params.put("loginToken", LoginSettings.getLoginToken());
		
		String url = "http://api.radiohub.example/interface/radio/getFavoriteRadioList";
		http.post(url, params, false, callback);
	}

}
