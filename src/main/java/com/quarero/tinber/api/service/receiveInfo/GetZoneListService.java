/*
 * Requests the zone list for a given province and city by posting both values as form parameters,
 * with the reply typed as GetZoneListBean.
 */
package com.quarero.tinber.api.service.receiveInfo;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.receiveInfo.GetZoneListBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class GetZoneListService {

    public static void getZoneList(KJHttp kjHttp, String province, String city, HttpCallBackExt<GetZoneListBean> httpCallBackExt) {

        HttpParams params = new HttpParams();
        params.put("province", province);
        params.put("city", city);

        kjHttp.post("http://api.radio.example/interface/inter/getZoneList", params, false, httpCallBackExt);
    }

}
