/*
 * Fetches the loading image with a plain GET; passing null params adds no values, so the request
 * carries no customer or login data.
 */
package com.quarero.tinber.api.service.launch;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.bean.launch.GetLoadingImgBean;

import org.kymjs.kjframe.KJHttp;

public class GetLoadingImgService {
    public static void getLoadingImg(KJHttp httpClient, HttpCallBackExt<GetLoadingImgBean> callBack) {
        httpClient.get("http://api1.example/interface/inter/getLoadingImg", null, false, callBack);
    }
}
