/*
 * Provides two parameterless GET requests for area lists, one for all areas and one for top areas,
 * both parsed into GetAreaListBean.
 */
package com.quarero.tinber.api.service.radio;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.radio.GetAreaListBean;

import org.kymjs.kjframe.KJHttp;

/**
 * 获取地区列表
 *
 */
public class GetAreaListService {

	/**
	 * Loads the complete area list.
	 */
	public static void getAllAreaList(KJHttp http, HttpCallBackExt<GetAreaListBean> callback) {
		String url = "http://api.radiohub.example/interface/inter/getAllAreaList";
		http.get(url, null, false, callback);
	}
	
	/**
	 * Loads the top-area list through a separate endpoint, using the same bean type as the full
	 * list.
	 */
	public static void getTopAreaList(KJHttp http, HttpCallBackExt<GetAreaListBean> callback) {
		String url = "http://api.radiohub.example/interface/inter/getTopAreaList";
		http.get(url, null, false, callback);
	}
}
