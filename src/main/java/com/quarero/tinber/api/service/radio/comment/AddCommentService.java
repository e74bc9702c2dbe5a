/*
 * Posts a user's comment on an event or an ad. Both public entry points pass straight into one
 * private post method. That method calls AppUtil.isEvent on the target and uses the answer to pick
 * both the ID key and the endpoint. An event goes out as eventID to addEventComment, and anything
 * else goes out as adID to addAdComment.
 */
package com.quarero.tinber.api.service.radio.comment;

import android.content.Context;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.radio.comment.AddAdCommentBean;
import com.quarero.tinber.bean.radio.comment.AddEventCommentBean;
import com.quarero.tinber.orm.eventOrAd.RadioEvent;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpParams;

public class AddCommentService extends BasedCustomeIdService {

	public static void addAdComment(Context context,KJHttp kjh,RadioEvent adEvent,String comment,HttpCallBackExt<AddAdCommentBean> httpCallBack){
		post(context, kjh, adEvent, comment,httpCallBack);
	}
	public static void addEventComment(Context context,KJHttp kjh,RadioEvent commentEvent,String commentMsg,HttpCallBackExt<AddEventCommentBean> httpCallBack){
		post(context, kjh, commentEvent, commentMsg,httpCallBack);
	}
	/**
	 * Takes the base HttpCallBack type so both typed wrappers can share it. The reply type comes
	 * from the wrapper the caller chose, so the target passed to addAdComment should be an ad, and
	 * the one passed to addEventComment should be an event.
	 */
	private static void post(Context context,KJHttp kjh,RadioEvent commentEvent,String commentMsg,HttpCallBack httpCallBack){
		HttpParams params = getBasedCustomeIdHttpParams();
		params.put("comment",commentMsg);
		if(AppUtil.isEvent(commentEvent)){
			params.put("eventID", commentEvent.getEventID());
		}else{
			params.put("adID", commentEvent.getEventID());
		}
		if(AppUtil.isEvent(commentEvent)){
			kjh.post("http://api.service.example/interface/inter/addEventComment", params,false, httpCallBack);
		}else{
			kjh.post("http://api.service.example/interface/inter/addAdComment", params,false, httpCallBack);
		}
	}
}
