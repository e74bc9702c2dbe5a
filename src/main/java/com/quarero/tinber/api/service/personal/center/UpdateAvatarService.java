/*
 * Uploads a new avatar image by adding a File built from the given path to the inherited
 * customer-ID parameters and posting them.
 */
package com.quarero.tinber.api.service.personal.center;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.personal.UpdateAvatarBean;

import java.io.File;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class UpdateAvatarService extends BasedCustomeIdService {
    private static final String KEY_AVATAR = "avatar";

    public static void updateAvatar(KJHttp kjHttp, String filePath, HttpCallBackExt<UpdateAvatarBean> callback) {
        HttpParams params = getBasedCustomeIdHttpParams();
        // The file is wrapped but not checked for existence here; a null path throws
        // NullPointerException from the File constructor.
        params.put(KEY_AVATAR, new File(filePath));
        kjHttp.post("http://api.radio-app.example/interface/inter/updateAvatar", params, false, callback);
    }
}
