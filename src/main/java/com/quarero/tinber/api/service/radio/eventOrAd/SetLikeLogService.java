/*
 * Reports a like-log entry carrying the base parameters and the value from AppUtil.getMacAddress;
 * the method takes no arguments and returns nothing to its caller.
 */
package com.quarero.tinber.api.service.radio.eventOrAd;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.BaseBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class SetLikeLogService extends BasedCustomeIdService{

	/**
	 * 上报点赞日志
	 */
	public static void setLikeLog() {
		HttpParams params = getBasedCustomeIdHttpParams();
		params.put("equipmentIdentity", AppUtil.getMacAddress());
		KJHttp.Builder builder = new KJHttp.Builder();
		builder.url("http://api.fmradio.example/interface/event/setLikeLog");
		builder.params(params);
		builder.httpMethod(1);
		builder.useCache(false);
		// The anonymous callback is constructed with BaseBean.class and has empty success and
		// parse-error handlers, so the outcome is dropped.
		builder.callback(new HttpCallBackExt<BaseBean>(BaseBean.class) {

			@Override
			public void onSuccess(BaseBean data) {
			}

			@Override
			public void onParseError() {
			}
		});
		// Unlike the other builder-based services, request() is called here without a KJHttp
		// instance.
		builder.request();
	}

}
