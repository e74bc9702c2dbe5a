/*
 * Fetches the usage-help content with a GET that carries no parameters, so unlike most services
 * here it attaches no customer identity.
 */
package com.quarero.tinber.api.service.personal;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.personal.GetUseHelpBean;

import org.kymjs.kjframe.KJHttp;

public class GetUseHelpService {

    public static void getUseHelp(KJHttp kjHttp, HttpCallBackExt<GetUseHelpBean> callback) {
        kjHttp.get("http://api.radio-app.example/interface/inter/getUseHelp", null, false, callback);
    }
}
