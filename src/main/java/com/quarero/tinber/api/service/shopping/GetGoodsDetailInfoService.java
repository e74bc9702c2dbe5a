/*
 * Fetches details for one goods id through the KJHttp builder with caching off, typing the reply
 * as GetGoodsDetailInfoBean.
 */
package com.quarero.tinber.api.service.shopping;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.shopping.GetGoodsDetailInfoBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class GetGoodsDetailInfoService {

    public static void getGoodsDetailInfo(KJHttp kjHttp, String goodsID, HttpCallBackExt<GetGoodsDetailInfoBean> httpCallBackExt) {

        HttpParams params = new HttpParams();
        // The goods id is the only parameter; unlike the order endpoints in this package, the URL
        // sits under the inter path.
        params.put("goodsID", goodsID);

        // method code 1 is POST
        new KJHttp.Builder().url("http://api.radio.example/interface/inter/getGoodsDetailInfo")
                .httpMethod(1)
                .useCache(false)
                .params(params)
                .callback(httpCallBackExt)
                .request(kjHttp);

    }

}
