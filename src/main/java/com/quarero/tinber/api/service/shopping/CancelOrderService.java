/*
 * Cancels an order given its order number, sending it through the KJHttp request builder with
 * caching turned off and the outcome reported to a BaseBean callback.
 */
package com.quarero.tinber.api.service.shopping;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.BaseBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class CancelOrderService {

    public static void cancelOrder(KJHttp kjHttp, String orderNumber, HttpCallBackExt<BaseBean> httpCallBackExt) {

        HttpParams params = new HttpParams();
        // The order number is the only parameter; request(kjHttp) at the end of the chain is what
        // sends it.
        params.put("orderNumber", orderNumber);

        // method code 1 is POST
        new KJHttp.Builder().url("http://api.radio.example/interface/order/cancelOrder")
                .httpMethod(1)
                .useCache(false)
                .params(params)
                .callback(httpCallBackExt)
                .request(kjHttp);

    }

}
