/*
 * Requests payment data again for an existing order number through the KJHttp builder, with
 * caching off, and expects a UnifiedOrderBean in the callback.
 */
package com.quarero.tinber.api.service.shopping;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.pay.UnifiedOrderBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class GetAgainPayInfoService {

    public static void getAgainPayInfo(KJHttp kjHttp, String orderNumber, HttpCallBackExt<UnifiedOrderBean> httpCallBackExt) {

        HttpParams params = new HttpParams();
        // The order number is the only parameter; nothing from getBasedCustomeIdHttpParams is
        // added for this request.
        params.put("orderNumber", orderNumber);

        // method code 1 is POST
        new KJHttp.Builder().url("http://api.radio.example/interface/order/getAgainPayInfo")
                .httpMethod(1)
                .useCache(false)
                .params(params)
                .callback(httpCallBackExt)
                .request(kjHttp);

    }

}
