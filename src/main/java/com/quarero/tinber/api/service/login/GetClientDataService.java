/*
 * Collects device details (IMEI, screen width, brand, model, OS version, app version) and posts
 * them with a customer ID to the getClientData endpoint. The reply goes to the caller's callback.
 * It keeps no state: every value is read from the Context and from Build at call time.
 */
package com.quarero.tinber.api.service.login;

import android.content.Context;
import android.os.Build;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.BaseBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;
import org.kymjs.kjframe.utils.DensityUtils;
import org.kymjs.kjframe.utils.SystemTool;

/**
 * 上报客户端设备信息
 */

public class GetClientDataService {

	/**
	 * @param customerID 用户名Id
	 * @param ex 回调
	 */
	public static void getClientData(Context context,
			String customerID ,KJHttp http ,
			HttpCallBackExt<BaseBean> ex) {
		HttpParams params = new HttpParams();

		// IMEI falls back to an empty string when SystemTool returns null, so the IMEI parameter
		// is always present.
		String imei = "";
		String IMEI = SystemTool.getPhoneIMEI(context);
		if (IMEI != null) {
			imei = IMEI;
		}
		int deviceWidth = DensityUtils.getScreenW(context);
		String mobileBrand = Build.BRAND;
		String mobileModel = Build.MODEL;
		String systemVersion = SystemTool.getSystemVersion();
		String tinberVersion = SystemTool.getAppVersionName(context);

		params.put("customerID", customerID);
		// 1 + "" yields the string "1", so every report sends this same UUID value.
		params.put("UUID", 1 + "");
		params.put("IMEI", imei);
		params.put("screenWidth", deviceWidth);
		params.put("mobileBrand", mobileBrand);
		params.put("mobileModel", mobileModel);
		params.put("systemVersion", systemVersion);
		params.put("tinberVersion", tinberVersion);
		String requestUrl = "http://api1.radio-app.example/interface/inter/getClientData";
		http.post (requestUrl, params, false, ex);

	}
}
