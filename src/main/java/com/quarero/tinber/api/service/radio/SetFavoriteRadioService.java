/*
 * Follows or unfollows a single radio by posting its radioID and a favorite flag on top of the
 * base customer params, then reports a BaseBean to the callback.
 */
package com.quarero.tinber.api.service.radio;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.BaseBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

/**
 * 频率关注
 *
 */
public class SetFavoriteRadioService extends BasedCustomeIdService {

	/**
	 * isAttention is not sent as given; the value posted under favorite is whatever
	 * AppUtil.changeStatus returns for it.
	 */
	public static void setFavoriteRadio(KJHttp http, String radioID, int isAttention, HttpCallBackExt<BaseBean> callback) {
		HttpParams params = getBasedCustomeIdHttpParams();
		params.put("radioID", radioID);
		// Changing how AppUtil.changeStatus maps values changes what the server receives for every
		// follow request.
		params.put("favorite", AppUtil.changeStatus(isAttention));
		
		String url = "http://api.radiohub.example/interface/inter/setFavoriteRadio";
		http.post(url, params, false, callback);
	}

}
