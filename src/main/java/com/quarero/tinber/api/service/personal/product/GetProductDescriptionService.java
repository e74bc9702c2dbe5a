/*
 * Fetches the product description with a GET that carries no parameters and passes the ProductBean
 * result to the callback.
 */
package com.quarero.tinber.api.service.personal.product;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.personal.product.ProductBean;

import org.kymjs.kjframe.KJHttp;

public class GetProductDescriptionService {
	
	/**
	 * Passes null params to get, unlike the POST-based services around it.
	 */
	public static final void getProductDescription(KJHttp http, HttpCallBackExt<ProductBean> callback) {
		String url = "http://api.radiohub.example/interface/inter/getProductDesc";
		http.get(url, null, false, callback);
	}

}
