/*
 * Posts a reply to an existing comment, building the same request as addEventComment plus the
 * commentID of the comment being answered. It is sent through KJHttp.Builder on the given kjHttp
 * with caching off, and the outcome is delivered only to the callback.
 */
package com.quarero.tinber.api.service.radio.comment;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.preference.login.LoginSettings;

import java.io.File;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class ReplyEventCommentService extends BasedCustomeIdService{

	/**
	 * 回复评论
	 * 
	 * @param kjHttp
	 * @param eventId
	 * @param commentId
	 * @param commentType
	 * @param comment
	 * @param voiceDuration
	 * @param callback
	 * @param filePath
	 */
	public static void replyEventComment(KJHttp kjHttp, String eventId,
			String commentId, int commentType, String comment,
			int voiceDuration, HttpCallBackExt<BaseBean> callback,
			String... filePath) {
		HttpParams params = getBasedCustomeIdHttpParams();
		params.put("loginToken", LoginSettings.getLoginToken());
		params.put("eventID", eventId);
		params.put("commentID", commentId);
		params.put("commentType", commentType);
		params.put("comment", comment);
		// As with new comments, voiceDuration is included only when commentType is 3, so other
		// types send no duration.
		if (commentType == 3) {
			params.put("voiceDuration", voiceDuration);
		}
		// An empty filePath adds nothing; each path becomes a separate uploadFile[] entry, and a
		// null element makes new File throw NullPointerException.
		for (String string : filePath) {
			params.put("uploadFile[]", new File(string));
		}
		KJHttp.Builder builder = new KJHttp.Builder();
		builder.url("http://api.fmradio.example/interface/eventComment/replyEventComment");
		builder.httpMethod(1);
		builder.useCache(false);
		builder.params(params);
		builder.callback(callback);
		builder.request(kjHttp);
	}

}
