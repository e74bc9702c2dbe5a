/*
 * Requests the comment list for one event. Base parameters from getBasedCustomeIdHttpParams gain
 * the event ID and the value from AppUtil.getMacAddress, and KJHttp.Builder sends them through the
 * given kjHttp with no login token and with caching off. The callback receives the reply parsed as
 * GetCommentBean.
 */
package com.quarero.tinber.api.service.radio.comment;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.radio.comment.GetCommentBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class GetEventCommentService extends BasedCustomeIdService{

	/**
	 * 获取评论列表
	 * 
	 * @param kjHttp
	 * @param eventId
	 * @param callback
	 */
	public static void getEventComment(KJHttp kjHttp, String eventId,
			HttpCallBackExt<GetCommentBean> callback) {

		HttpParams params = getBasedCustomeIdHttpParams();
		params.put("eventID", eventId);
		params.put("equipmentIdentity", AppUtil.getMacAddress());
		KJHttp.Builder builder = new KJHttp.Builder();
		builder.url("http://api.fmradio.example/interface/eventComment/getEventComment");
		builder.httpMethod(1);
		builder.useCache(false);
		builder.params(params);
		builder.callback(callback);
		builder.request(kjHttp);
	}

}
