/*
 * Saves a delivery address by posting exactly the parameter set built by BaseReceiveInfoService,
 * with no extra keys; the reply is a plain BaseBean.
 */
package com.quarero.tinber.api.service.receiveInfo;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.bean.receiveInfo.GetReceiveInfoBean;

import org.kymjs.kjframe.KJHttp;

public final class UpdateReceiveInfoService extends BaseReceiveInfoService {


    public static void updateReceiveInfo(KJHttp kjHttp, GetReceiveInfoBean bean, HttpCallBackExt<BaseBean> httpCallBackExt) {

        kjHttp.post("http://api.radio.example/interface/inter/updateReceiveInfo", getDataBasedHttpParams(bean), false, httpCallBackExt);
    }

}
