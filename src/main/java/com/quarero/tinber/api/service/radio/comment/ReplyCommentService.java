/*
 * Replies to an existing comment on an event or an ad. The request carries the target's ID, the
 * replied-to comment's ID and the reply text on top of the base parameters, and the target's type
 * chooses the endpoint.
 */
package com.quarero.tinber.api.service.radio.comment;

import android.content.Context;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.bean.radio.comment.Comment;
import com.quarero.tinber.orm.eventOrAd.RadioEvent;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class ReplyCommentService extends BasedCustomeIdService {


	public static void replyEventOrAdComment(Context context,KJHttp kjh,RadioEvent commentEvent,Comment toCommentBusinessObj,String replyCommentMsg,HttpCallBackExt<BaseBean> httpCallBack){
		HttpParams params = getBasedCustomeIdHttpParams();
		if(AppUtil.isEvent(commentEvent)){
			params.put("eventID", commentEvent.getEventID());
		}else{
			params.put("adID", commentEvent.getEventID());
		}
		// The comment being answered must be non-null, since its ID is read directly, and every
		// reply names both the target and that comment.
		params.put("commentID",toCommentBusinessObj.getCommentID());
		params.put("comment", replyCommentMsg);
		if(AppUtil.isEvent(commentEvent)){
			kjh.post("http://api.service.example/interface/inter/replyEventComment", params,false, httpCallBack);
		}else{
			kjh.post("http://api.service.example/interface/inter/replyAdComment", params,false, httpCallBack);
		}
	}

	
}
