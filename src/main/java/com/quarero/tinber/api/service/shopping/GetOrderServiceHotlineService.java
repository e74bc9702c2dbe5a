/*
 * Fetches the order service hotline with a parameterless GET through the KJHttp builder, caching
 * turned off, and reports it as a HotLineBean from the personal opinion package.
 */
package com.quarero.tinber.api.service.shopping;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.personal.opinion.HotLineBean;

import org.kymjs.kjframe.KJHttp;

public class GetOrderServiceHotlineService {

    public static void getOrderServiceHotline(KJHttp kjHttp, HttpCallBackExt<HotLineBean> httpCallBackExt) {

        // method code 0 is GET
        new KJHttp.Builder().url("http://api.radio.example/interface/order/getOrderServiceHotline")
                .httpMethod(0)
                .useCache(false)
                .callback(httpCallBackExt)
                .request(kjHttp);

    }

}
