/*
 * Uploads the locally stored list of followed radio IDs along with the base customer params. The
 * local records are deleted only when the server's response passes ReturnUtil.isSuccess, so
 * nothing is deleted on a parse error or an unsuccessful result.
 */
package com.quarero.tinber.api.service.radio;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.dao.radio.OperationRadioDao;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

/**
 * 关注频率列表
 *
 */
public class SetRadioListFavoriteService extends BasedCustomeIdService {
	
	/**
	 * This is a fire-and-forget sync: it takes no arguments, and its outcome only affects the
	 * OperationRadioDao records.
	 */
	public static void setRadioListFavorite() {
    	HttpCallBackExt<BaseBean> callback = new HttpCallBackExt<BaseBean>(BaseBean.class) {
			
			@Override
			public void onParseError() { }
			@Override
			public void onSuccess(BaseBean bean) {
				// If the response is not successful, the DAO records are left in place, so a later
				// call sends them again.
				if (ReturnUtil.isSuccess(bean)) {
					OperationRadioDao.getInstance().deleteAll();
				}
			}
		}; 
    
		HttpParams params = getBasedCustomeIdHttpParams();
		// radioIdListToString() is read when the request is built; records added after this point
		// are not part of this upload, but deleteAll in the callback still removes them.
		params.put("radioList", OperationRadioDao.getInstance().radioIdListToString());
		
		// The request is sent as a POST (method 1) with caching off, through request() with no
		// KJHttp instance.
		new KJHttp.Builder()
			.url("http://api.radiohub.example/interface/radio/setRadioListFavorite")
			.params(params)
			.httpMethod(1) // POST
			.useCache(false)
			.callback(callback)
			.request();
	}
}
