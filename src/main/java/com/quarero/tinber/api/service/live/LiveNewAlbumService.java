/*
 * Creates a live album by posting its name, category and logo file along with the caller's
 * customer id and token.
 */
package com.quarero.tinber.api.service.live;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.live.newalbum.GetLiveNewAlbumResp;

import java.io.File;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class LiveNewAlbumService extends BasedCustomeIdService {
    public static void newAlbumAvatar(KJHttp httpClient, String customer_id, String login_token, String album_name, String category_id, String album_logo, HttpCallBackExt<GetLiveNewAlbumResp> callBack) {
        // Uses snake_case keys and ids passed in by the caller instead of the customerID helper,
        // like the other live services.
        HttpParams params = new HttpParams();
        params.put("customer_id", customer_id);
        params.put("login_token", login_token);
        params.put("album_name", album_name);
        params.put("category_id", category_id);
        // album_logo must be a non-null path, because new File rejects null with a
        // NullPointerException before the request is sent.
        params.put("album_logo", new File(album_logo));
        httpClient.post("http://api2.example/index.php/live/live/add-live-album", params, false, callBack);
    }
}
