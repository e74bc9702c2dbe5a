/*
 * Posts the app's version name with a fixed systemType to the version check endpoint and delivers
 * the result to the callback.
 */
package com.quarero.tinber.api.service.launch;

import android.content.Context;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.launch.CheckTinberVersionBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;
import org.kymjs.kjframe.utils.SystemTool;

public class CheckTingberVersionService {
    public static void checkTingberVersion(Context context, KJHttp httpClient, HttpCallBackExt<CheckTinberVersionBean> callBack) {
        HttpParams httpParams = new HttpParams();
        // systemType is sent as the string 2 on every call and does not vary with the device.
        httpParams.put("systemType", "2");
        // The version name comes from the installed package through the given Context, so that
        // Context must be valid at call time.
        httpParams.put("tinberVersion", SystemTool.getAppVersionName(context));
        httpClient.post("http://api1.example/interface/inter/checkTinberVersion", httpParams, false, callBack);
    }
}
