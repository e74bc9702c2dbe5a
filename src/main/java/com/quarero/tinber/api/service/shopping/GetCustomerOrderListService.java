/*
 * Fetches the order list by posting only the parameter set from getBasedCustomeIdHttpParams
 * through the KJHttp builder, with caching off and the reply typed as GetCustomerOrderListBean.
 */
package com.quarero.tinber.api.service.shopping;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.shopping.GetCustomerOrderListBean;

import org.kymjs.kjframe.KJHttp;

public class GetCustomerOrderListService extends BasedCustomeIdService {

    /**
     * Takes no input besides the callback, since the whole parameter set comes from the base
     * class.
     */
    public static void getCustomerOrderList(KJHttp kjHttp, HttpCallBackExt<GetCustomerOrderListBean> httpCallBackExt) {

        // method code 1 is POST
        new KJHttp.Builder().url("http://api.radio.example/interface/order/getCustomerOrderList")
                .params(getBasedCustomeIdHttpParams())
                .httpMethod(1)
                .useCache(false)
                .callback(httpCallBackExt)
                .request(kjHttp);

    }

}
