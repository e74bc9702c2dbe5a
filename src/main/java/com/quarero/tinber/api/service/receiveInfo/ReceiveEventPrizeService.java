/*
 * Posts an event prize claim together with a delivery address, reusing the address parameters
 * built by BaseReceiveInfoService and adding the prize ticket id before sending.
 */
package com.quarero.tinber.api.service.receiveInfo;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.bean.receiveInfo.GetReceiveInfoBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public final class ReceiveEventPrizeService extends BaseReceiveInfoService {


    public static void receiveEventPrize(KJHttp kjHttp, String prizeTicketID, GetReceiveInfoBean bean, HttpCallBackExt<BaseBean> httpCallBackExt) {

        HttpParams params = getDataBasedHttpParams(bean);
        // Added on top of the shared address fields; only this key and the URL set it apart from
        // ExchangePointPrizeService.
        params.put("prizeTicketID", prizeTicketID);

        kjHttp.post("http://api.radio.example/interface/inter/receiveEventPrize", params, false, httpCallBackExt);
    }

}
