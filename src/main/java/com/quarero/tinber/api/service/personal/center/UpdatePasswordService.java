/*
 * Changes the customer's password by posting the old and new passwords, each reduced to an MD5
 * digest, alongside the inherited customer-ID parameters.
 */
package com.quarero.tinber.api.service.personal.center;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.BaseBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;
import org.kymjs.kjframe.utils.CipherUtils;

public class UpdatePasswordService extends BasedCustomeIdService {
    private static final String KEY_PASS_WORD = "password";
    private static final String KEY_NEW_PASS_WORD = "newPassword";

    public static void updatePassword(KJHttp kjHttp, String oldPassword, String newPassword, HttpCallBackExt<BaseBean> callback) {
        HttpParams params = getBasedCustomeIdHttpParams();
        // Both values go through the same CipherUtils.md5 call, so neither typed password is
        // placed in the parameters as entered.
        params.put(KEY_PASS_WORD, CipherUtils.md5(oldPassword));
        params.put(KEY_NEW_PASS_WORD, CipherUtils.md5(newPassword));
        kjHttp.post("http://api.radio-app.example/interface/inter/updatePassword", params, false, callback);
    }
}
