/*
 * Requests order information for a goods id and quantity shipped to a given address, combining the
 * parameters from getBasedCustomeIdHttpParams, those two values and six address fields, then
 * posting them through the KJHttp builder with caching off.
 */
package com.quarero.tinber.api.service.shopping;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.receiveInfo.GetReceiveInfoBean;
import com.quarero.tinber.bean.shopping.GetOrderInfoBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class GetOrderInfoService extends BasedCustomeIdService {

    public static void getOrderInfo(KJHttp kjHttp, String goodsID, String buyNumber, GetReceiveInfoBean receiveInfoBean, HttpCallBackExt<GetOrderInfoBean> httpCallBackExt) {

        // The class extends BasedCustomeIdService rather than BaseReceiveInfoService, so the
        // address keys below are written out here and repeat those in getDataBasedHttpParams; a
        // change to the keys in one place is not picked up by the other.
        HttpParams params = BasedCustomeIdService.getBasedCustomeIdHttpParams();
        params.put("goodsID", goodsID);
        // buyNumber is passed as a String, so the caller formats the quantity and no numeric check
        // is made here.
        params.put("buyNumber", buyNumber);
        // receiveInfoBean must be non-null, or this first getter call throws NullPointerException.
        params.put("recipient", receiveInfoBean.getRecipient());
        params.put("recipientMobileNumber", receiveInfoBean.getRecipientMobileNumber());
        params.put("province", receiveInfoBean.getProvince());
        params.put("city", receiveInfoBean.getCity());
        params.put("zone", receiveInfoBean.getZone());
        params.put("address", receiveInfoBean.getAddress());

        // method code 1 is POST
        new KJHttp.Builder().url("http://api.radio.example/interface/order/getOrderInfo")
                .httpMethod(1)
                .useCache(false)
                .params(params)
                .callback(httpCallBackExt)
                .request(kjHttp);

    }

}
