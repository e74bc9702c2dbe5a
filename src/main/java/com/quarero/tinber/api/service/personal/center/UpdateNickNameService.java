/*
 * Changes the customer's nickname: the new name is added under the nickName key to the inherited
 * customer-ID parameters and posted, with only a BaseBean status returned to the callback.
 */
package com.quarero.tinber.api.service.personal.center;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.BaseBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class UpdateNickNameService extends BasedCustomeIdService {
    private static final String KEY_NICK_NAME = "nickName";

    public static void updateNickName(KJHttp kjHttp, String nickName, HttpCallBackExt<BaseBean> callback) {
        HttpParams params = getBasedCustomeIdHttpParams();
        params.put(KEY_NICK_NAME, nickName);
        kjHttp.post("http://api.radio-app.example/interface/inter/updateNickName", params, false, callback);
    }
}
