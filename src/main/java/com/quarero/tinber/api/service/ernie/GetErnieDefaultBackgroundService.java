/*
 * Posts the current radio's ID to the getErnieDefaultBackground endpoint and hands the parsed
 * reply to the caller's typed callback.
 */
package com.quarero.tinber.api.service.ernie;

import android.content.Context;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.ernie.GetErnieDefaultBackgroundBean;
import com.quarero.tinber.preference.radio.RadioSettings;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class GetErnieDefaultBackgroundService {
	public static void getErnieDefaultBackground(Context context,KJHttp kjh,HttpCallBackExt<GetErnieDefaultBackgroundBean> httpCallBack){
		HttpParams params = new HttpParams(); 
		// The radio is read at call time, so RadioSettings must already hold one, or this line
		// throws.
		params.put("radioID", RadioSettings.getRadio().getRadioID());
		kjh.post("http://api.service.example/interface/inter/getErnieDefaultBackground", params, false, httpCallBack);
	}
}
