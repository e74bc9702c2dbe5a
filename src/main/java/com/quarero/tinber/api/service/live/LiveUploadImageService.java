/*
 * Uploads one image file for an existing live, identified by live_id, and posts it with the
 * caller's customer id and token.
 */
package com.quarero.tinber.api.service.live;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.live.GetUploadImageResp;

import java.io.File;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class LiveUploadImageService extends BasedCustomeIdService {
    /**
     * Unlike in LiveService, live_id is a String here, and the customer id and token come from the
     * arguments rather than LoginSettings; a null live_image path throws NullPointerException from
     * new File.
     */
    public static void updateAvatar(KJHttp httpClient, String customer_id, String login_token, String live_id, String live_image, HttpCallBackExt<GetUploadImageResp> callBack) {
        HttpParams params = new HttpParams();
        params.put("customer_id", customer_id);
        params.put("login_token", login_token);
        params.put("live_id", live_id);
        params.put("live_image", new File(live_image));
        httpClient.post("http://api2.example/index.php/live/live/upload-image", params, false, callBack);
    }
}
