/*
 * Places a unified order. It copies goods, quantity, time, recipient and address fields from a
 * GetOrderInfoBean onto the parameters from the inherited BasedCustomeIdService helper. It then
 * sends them through the builder to the order endpoint and returns a UnifiedOrderBean.
 */
package com.quarero.tinber.api.service.pay;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.pay.UnifiedOrderBean;
import com.quarero.tinber.bean.shopping.GetOrderInfoBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

/**
 * 统一下单
 */

public class UnifiedOrderService extends BasedCustomeIdService {

	/**
	 * 统一下单
	 */
	public static void unifiedOrder(KJHttp http,GetOrderInfoBean order,HttpCallBackExt<UnifiedOrderBean> ex){
		// Parameters start from the inherited helper, so whatever it adds is sent alongside the
		// order fields. order must be non-null, or the first getter call throws a
		// NullPointerException.
		HttpParams params = getBasedCustomeIdHttpParams();
		params.put("goodsID", order.getGoodsID());//商品编号
		params.put("orderNumber", order.getOrderNumber());//订单号
		params.put("orderTime", order.getOrderTime());//订单时间
		params.put("buyNumber", order.getBuyNumber());//购买量
		params.put("recipient", order.getRecipient());//收货人
		params.put("recipientMobileNumber", order.getRecipientMobileNumber());//收货人手机号码
		params.put("province", order.getProvince());//省份
		params.put("city", order.getCity());//城市
		params.put("zone", order.getZone());//区域
		params.put("address", order.getAddress());//地址
		// The IP field is a fixed literal, not read from the device.
		params.put("spbillCreateIP", "127.0.0.1");//IP地址
		new KJHttp.Builder()
		.url("http://api1.radio-app.example/interface/order/UnifiedOrder")
		.httpMethod(1).params(params).useCache(false)
		.callback(ex).request(http);
	}
}
