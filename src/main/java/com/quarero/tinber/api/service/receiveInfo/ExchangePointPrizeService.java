/*
 * Posts a point-prize exchange together with a delivery address, reusing the address parameters
 * built by BaseReceiveInfoService and adding the prize id before sending.
 */
package com.quarero.tinber.api.service.receiveInfo;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.bean.receiveInfo.GetReceiveInfoBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public final class ExchangePointPrizeService extends BaseReceiveInfoService {


    public static void exchangePointPrize(KJHttp kjHttp, String pointPrizeID, GetReceiveInfoBean bean, HttpCallBackExt<BaseBean> httpCallBackExt) {

        HttpParams params = getDataBasedHttpParams(bean);
        // Added on top of the shared address fields; only this key and the URL set it apart from
        // ReceiveEventPrizeService.
        params.put("pointPrizeID", pointPrizeID);

        kjHttp.post("http://api.radio.example/interface/inter/exchangePointPrize", params, false, httpCallBackExt);
    }

}
