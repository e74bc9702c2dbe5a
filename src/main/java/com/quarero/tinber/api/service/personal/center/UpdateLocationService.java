/*
 * Saves the customer's location by adding the given string under the location key to the inherited
 * customer-ID parameters and posting it; only a BaseBean status comes back through the callback.
 */
package com.quarero.tinber.api.service.personal.center;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.BaseBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class UpdateLocationService extends BasedCustomeIdService {
    private static final String KEY_LOCATION = "location";

    public static void updateLocation(KJHttp kjHttp, String location, HttpCallBackExt<BaseBean> callback) {
        HttpParams params = getBasedCustomeIdHttpParams();
        params.put(KEY_LOCATION, location);
        kjHttp.post("http://api.radio-app.example/interface/inter/updateLocation", params, false, callback);
    }
}
