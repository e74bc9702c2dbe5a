/*
 * Loads the comments for an event or an ad. AppUtil.isEvent, checked on the target, decides both
 * the ID key and the endpoint. An event sends eventID to getEventComment, and anything else sends
 * adID to getAdComment. Either reply is parsed as GetCommentBean.
 */
package com.quarero.tinber.api.service.radio.comment;

import android.content.Context;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.radio.comment.GetCommentBean;
import com.quarero.tinber.orm.eventOrAd.RadioEvent;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class GetCommentService extends BasedCustomeIdService {

	public static void getEventOrAdComment(Context context,KJHttp kjh,RadioEvent getCommentEvent,HttpCallBackExt<GetCommentBean> httpCallBack){
		HttpParams params = getBasedCustomeIdHttpParams();
		if(AppUtil.isEvent(getCommentEvent)){
			params.put("eventID", getCommentEvent.getEventID());
		}else{
			params.put("adID", getCommentEvent.getEventID());
		}
		if(AppUtil.isEvent(getCommentEvent)){
			kjh.post("http://api.service.example/interface/inter/getEventComment", params, false, httpCallBack);
		}else{
			kjh.post("http://api.service.example/interface/inter/getAdComment", params,false, httpCallBack);
		}
	}

}
