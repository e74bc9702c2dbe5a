/*
 * Books a live broadcast by posting its cover image, title, profile, category, start time and
 * area, together with the caller's customer id and token.
 */
package com.quarero.tinber.api.service.live;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.live.GetLiveBroadcastResp;

import java.io.File;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class LiveService extends BasedCustomeIdService {
    public static void updateAvatar(KJHttp httpClient, String customer_id, String login_token, int live_id, String cover, String title, String profile, String category_id, String start_time, String area_id, HttpCallBackExt<GetLiveBroadcastResp> callBack) {
        HttpParams params = new HttpParams();
        params.put("customer_id", customer_id);
        params.put("login_token", login_token);
        // live_id is the only int parameter; every other value, start_time included, is sent as a
        // string the caller has already formatted.
        params.put("live_id", live_id);
        // A null cover path throws NullPointerException from new File, so no request is sent in
        // that case.
        params.put("cover", new File(cover));
        params.put("title", title);
        params.put("profile", profile);
        params.put("category_id", category_id);
        params.put("start_time", start_time);
        params.put("area_id", area_id);
        httpClient.post("http://api2.example/index.php/live/apply/booking-live", params, false, callBack);
    }
}
