/*
 * Submits identity details to the live profile endpoint in one request: name, id number, QQ number
 * and two image files, along with the customer id and token that the caller passes in.
 */
package com.quarero.tinber.api.service.live;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.live.IdentifyResp;

import java.io.File;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class IdentityAuthenticationService extends BasedCustomeIdService {
    public static void updateAvatar(KJHttp httpClient, String customer_id, String login_token, String id_name, String id_number, String id_front_image, String id_back_image, String qq_number, HttpCallBackExt<IdentifyResp> callBack) {
        // Builds params from scratch instead of using the shared helper, so customer_id comes only
        // from the argument and not from LoginSettings.
        HttpParams params = new HttpParams();
        params.put("customer_id", customer_id);
        params.put("login_token", login_token);
        params.put("id_name", id_name);
        params.put("id_number", id_number);
        params.put("qq_number", qq_number);
        // new File throws NullPointerException for a null path, so both image paths must be set;
        // nothing here checks that the files exist.
        params.put("id_front_image", new File(id_front_image));
        params.put("id_back_image", new File(id_back_image));
        httpClient.post("http://api2.example/index.php/live/apply/submit-profile", params, false, callBack);
    }
}
