/*
 * Loads the saved delivery address by posting only the parameters from
 * getBasedCustomeIdHttpParams; the reply is a GetReceiveInfoBean, the same type the update and
 * prize services take as input.
 */
package com.quarero.tinber.api.service.receiveInfo;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.receiveInfo.GetReceiveInfoBean;

import org.kymjs.kjframe.KJHttp;

public class GetReceiveInfoService extends BasedCustomeIdService {

    public static void getReceiveInfo(KJHttp kjHttp, HttpCallBackExt<GetReceiveInfoBean> httpCallBackExt) {

        kjHttp.post("http://api.radio.example/interface/inter/getReceiveInfo", getBasedCustomeIdHttpParams(), false, httpCallBackExt);
    }

}
