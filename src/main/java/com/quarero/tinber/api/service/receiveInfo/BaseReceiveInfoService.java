/*
 * Assembles request parameters for calls that carry a delivery address, extending the parameter
 * set from getBasedCustomeIdHttpParams with six address fields read from a GetReceiveInfoBean.
 */
package com.quarero.tinber.api.service.receiveInfo;

import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.receiveInfo.GetReceiveInfoBean;

import org.kymjs.kjframe.http.HttpParams;

public class BaseReceiveInfoService extends BasedCustomeIdService {

    /**
     * Reads each field through the bean's getters, so a null bean throws NullPointerException
     * before any request is built.
     */
    protected static HttpParams getDataBasedHttpParams(GetReceiveInfoBean bean) {
        HttpParams params = getBasedCustomeIdHttpParams();
        params.put("recipient", bean.getRecipient());
        params.put("recipientMobileNumber", bean.getRecipientMobileNumber());
        params.put("province", bean.getProvince());
        params.put("city", bean.getCity());
        params.put("zone", bean.getZone());
        params.put("address", bean.getAddress());
        return params;
    }

}
