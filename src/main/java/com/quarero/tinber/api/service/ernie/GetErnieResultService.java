/*
 * Requests the Ernie result for one event by posting customerID, eventID and loginToken.
 */
package com.quarero.tinber.api.service.ernie;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.ernie.GetErnieResultBean;
import com.quarero.tinber.preference.login.LoginSettings;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class GetErnieResultService extends BasedCustomeIdService {
    public static void getErnieResult(KJHttp httpClient, String eventID, HttpCallBackExt<GetErnieResultBean> callBack) {
        // Starts from the shared helper so that customerID is included; eventID and loginToken are
        // then added to the same params.
        HttpParams httpParams = getBasedCustomeIdHttpParams();
        httpParams.put("eventID", eventID);
        httpParams.put("loginToken", LoginSettings.getLoginToken());
        httpClient.post("http://api1.example/interface/event/getErnieResult", httpParams, false, callBack);
    }
}
