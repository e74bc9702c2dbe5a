/*
 * Loads the carousel banner data with a GET that sends no parameters, and passes the
 * GetBannerInfoBean to the callback.
 */
package com.quarero.tinber.api.service.radio;

import android.content.Context;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.radio.GetBannerInfoBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

/**
 * 获取轮播广告
 *
 */
public class GetBannerInfoService {
	
	public static void getBannerInfo(Context context, KJHttp http, HttpCallBackExt<GetBannerInfoBean> callback) {
		HttpParams params = new HttpParams();
		
		String url = "http://api.radiohub.example/interface/inter/getBannerInfo_511";
		// Null is passed as params, so the banner request carries no customer or radio fields.
		http.get(url, null, false, callback);
	}

}
