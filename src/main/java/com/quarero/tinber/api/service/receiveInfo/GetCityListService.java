/*
 * Requests the city list for one province by posting the province value as the only form
 * parameter, with the reply delivered to the caller's GetCityListBean callback.
 */
package com.quarero.tinber.api.service.receiveInfo;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.receiveInfo.GetCityListBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class GetCityListService {

    public static void getCityList(KJHttp kjHttp, String province, HttpCallBackExt<GetCityListBean> httpCallBackExt) {

        HttpParams params = new HttpParams();
        params.put("province", province);

        kjHttp.post("http://api.radio.example/interface/inter/getCityList", params, false, httpCallBackExt);
    }

}
