/*
 * Posts the stored customer id and login token to the repeat-login check endpoint and hands the
 * response to the caller's callback.
 */
package com.quarero.tinber.api.service;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.preference.login.LoginSettings;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class RepeatLoginCheckService extends BasedCustomeIdService {
    public static void repeatLoginCheck(KJHttp kjHttp, HttpCallBackExt<BaseBean> callBack) {
        HttpParams params = getBasedCustomeIdHttpParams();
        // The token is read from LoginSettings at call time, so it must already be saved before
        // this runs.
        params.put("loginToken", LoginSettings.getLoginToken());
        kjHttp.post("http://api1.example/interface/inter/repeatLoginCheck", params, false, callBack);
    }
}
