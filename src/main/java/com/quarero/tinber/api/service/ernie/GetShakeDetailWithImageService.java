/*
 * Posts an event ID, added to the parameter set from the inherited base-service helper, to
 * getShakeDetailWithImage; the reply is parsed as an event detail.
 */
package com.quarero.tinber.api.service.ernie;

import android.content.Context;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.radio.eventOrAd.GetEventDetailBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

/**
 * 获取图片奖品的详情
 *
 */
public class GetShakeDetailWithImageService extends BasedCustomeIdService {

	public static void getShakeDetailWithImage(Context context,KJHttp kjh,String eventID,HttpCallBackExt<GetEventDetailBean> httpCallBack){
		 HttpParams params = getBasedCustomeIdHttpParams(); 
		 // eventID is not checked here, so validating it is left to the caller or the server.
		 params.put("eventID", eventID);
		 kjh.post("http://api.service.example/interface/inter/getShakeDetailWithImage", params, false, httpCallBack);
	}

}
