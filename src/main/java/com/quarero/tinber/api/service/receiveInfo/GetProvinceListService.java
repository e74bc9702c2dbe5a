/*
 * Fetches the province list with a GET that sends no parameters, delivering the result to the
 * caller's GetProvinceListBean callback.
 */
package com.quarero.tinber.api.service.receiveInfo;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.receiveInfo.GetProvinceListBean;

import org.kymjs.kjframe.KJHttp;

public class GetProvinceListService {

    public static void getProvinceList(KJHttp kjHttp, HttpCallBackExt<GetProvinceListBean> httpCallBackExt) {

        kjHttp.get("http://api.radio.example/interface/inter/getProvinceList", null, false, httpCallBackExt);
    }

}
