/*
 * Fetches Ernie event info for a radio by posting its radioID. The short overload reads the id
 * from RadioSettings and delegates to the full one, so both send the same request.
 */
package com.quarero.tinber.api.service.ernie;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.ernie.GetErnieEventInfoBean;
import com.quarero.tinber.preference.radio.RadioSettings;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class GetErnieEventInfoService {
    public static void getErnieEventInfo(KJHttp httpClient, HttpCallBackExt<GetErnieEventInfoBean> callBack) {
        // Needs RadioSettings.getRadio() to return a radio; if it returned null, this line would
        // throw before any request is made.
        getErnieEventInfo(httpClient, RadioSettings.getRadio().getRadioID(), callBack);
    }

    public static void getErnieEventInfo(KJHttp httpClient, String radioID, HttpCallBackExt<GetErnieEventInfoBean> callBack) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("radioID", radioID);
        httpClient.post("http://api1.example/interface/event/getErnieEventInfo", httpParams, false, callBack);
    }
}
