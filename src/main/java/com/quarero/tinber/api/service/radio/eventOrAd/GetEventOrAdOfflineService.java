/*
 * Asks the server when a single event or ad goes offline. Unlike the comment services, it starts
 * from an empty HttpParams rather than the inherited base set, so only one ID is sent. That is
 * eventID to getEventOffline for an event, or adID to getAdOffline otherwise.
 */
package com.quarero.tinber.api.service.radio.eventOrAd;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.radio.eventOrAd.GetEventOrAdOfflineBean;
import com.quarero.tinber.orm.eventOrAd.RadioEvent;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class GetEventOrAdOfflineService {

	/**
	 * 获取单个事件或广告offline
	 * @param kjh
	 * @param getEventOrAdOfflineEvent 需要获取offlineDateTime的事件或广告
	 * @param httpCallBack
	 */
	public static void getEventOrAdOffline(KJHttp kjh,RadioEvent getEventOrAdOfflineEvent,HttpCallBackExt<GetEventOrAdOfflineBean> httpCallBack){
		 HttpParams params = new HttpParams();
		 if(AppUtil.isEvent(getEventOrAdOfflineEvent)){
				params.put("eventID", getEventOrAdOfflineEvent.getEventID());
			}else{
				params.put("adID", getEventOrAdOfflineEvent.getEventID());
			}
		 if(AppUtil.isEvent(getEventOrAdOfflineEvent)){
			 // Both endpoints reply in the same shape, carrying offlineDateTime through
			 // GetEventOrAdOfflineBean.
			 kjh.post("http://api.service.example/interface/inter/getEventOffline", params, false, httpCallBack);
		 }else{
			 kjh.post("http://api.service.example/interface/inter/getAdOffline", params, false, httpCallBack);
		 }
		 
	   }
	
}
