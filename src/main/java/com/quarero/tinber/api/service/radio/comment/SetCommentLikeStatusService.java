/*
 * Sends a like status for one comment with kjHttp.post. The request carries base parameters plus
 * the comment's ID, the event ID and the value from AppUtil.getMacAddress, and the callback gets
 * SetCommentLikeStatusBean.
 */
package com.quarero.tinber.api.service.radio.comment;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.radio.comment.Comment;
import com.quarero.tinber.bean.radio.comment.SetCommentLikeStatusBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class SetCommentLikeStatusService extends BasedCustomeIdService{

	/****
	 * 给评论点赞
	 * 
	 * @param kjHttp
	 * @param eventId
	 * @param comment
	 * @param callback
	 */
	public static void setEventOrAdCommentLikeStatus(KJHttp kjHttp,
			String eventId, Comment comment,
			HttpCallBackExt<SetCommentLikeStatusBean> callback) {
		HttpParams params = getBasedCustomeIdHttpParams();
		// comment must not be null, because its getters are called before any request is made.
		params.put("commentID", comment.getCommentID());
		// The sent value is what AppUtil.changeStatus returns for the comment's current like
		// status, not that status itself.
		params.put("commentLikeStatus", AppUtil.changeStatus(comment.getCommentLikeStatus()));
		params.put("eventID", eventId);
		params.put("equipmentIdentity", AppUtil.getMacAddress());
		kjHttp.post("http://api.fmradio.example/interface/eventComment/setEventCommentLikeStatus", params,
				false, callback);
	}

}
