/*
 * Fetches the customer's total gold balance as a MoneyBean by posting only the inherited
 * customer-ID parameters; the result reaches callers through the callback rather than a return
 * value.
 */
package com.quarero.tinber.api.service.personal.money;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.personal.money.MoneyBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

/**
 * 获取用户金币总数接口
 */
public class GetCustomerGoldsSumService extends BasedCustomeIdService {

    public static void getCustomerGoldsSum(KJHttp kjHttp, HttpCallBackExt<MoneyBean> callback) {
        HttpParams params = getBasedCustomeIdHttpParams();
        kjHttp.post("http://api.radio-app.example/interface/inter/getCustomerGoldsSum", params, false, callback);
    }
}
