/*
 * Posts a dnaID, added to the inherited base parameters, to voiceIdentification, and hands the
 * reply to the caller as VoiceIdentificationBean.
 */
package com.quarero.tinber.api.service.recognize;

import android.content.Context;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.recognize.VoiceIdentificationBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class VoiceIdentificationService extends BasedCustomeIdService {
	public static void voiceIdentification(Context context,KJHttp kjh,String dnaID,HttpCallBackExt<VoiceIdentificationBean> httpCallBack){
		HttpParams params = getBasedCustomeIdHttpParams();
		// dnaID is passed through without any checks.
		params.put("dnaID", dnaID);
		kjh.post("http://api.service.example/interface/inter/voiceIdentification", params, false,httpCallBack);
	 }
}
