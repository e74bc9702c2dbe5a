/*
 * Follows the same decode-then-dispatch flow as HttpCallBackExt, parsing the raw string into the
 * bean class with Gson, but the typed onSuccess call sits inside the try.
 */
package com.quarero.tinber.api;

import com.google.gson.Gson;
import com.quarero.tinber.bean.BaseBean;

import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.utils.KJLoger;

public abstract class HttpCallBackExtBaseResp<T extends BaseBean> extends HttpCallBack {
    private Class<T> mClazz;

    public HttpCallBackExtBaseResp(Class<T> clazz) {
        mClazz = clazz;
    }

    public abstract void onSuccess(T bean);

    @Override
    public void onSuccess(String t) {
        KJLoger.debug(t);
        try {
            T bean = new Gson().fromJson(t, mClazz);
            // Because this call is inside the try, any exception thrown by the subclass handler is
            // also routed to onParseError.
            onSuccess(bean);
        } catch (Exception e) {
            e.printStackTrace();
            onParseError();
        }
    }

    public abstract void onParseError();

}
