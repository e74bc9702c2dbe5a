/*
 * Decodes each raw string response into the bean class given at construction using Gson, then
 * passes the bean to the typed onSuccess; if parsing throws, it calls onParseError instead.
 */
package com.quarero.tinber.api;

import com.google.gson.Gson;
import com.quarero.tinber.bean.BaseBean;

import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.utils.KJLoger;

public abstract class HttpCallBackExt<T extends BaseBean> extends HttpCallBack {
    private Class<T> mClazz;

    public HttpCallBackExt(Class<T> clazz) {
        mClazz = clazz;
    }

    public abstract void onSuccess(T bean);

    @Override
    public void onSuccess(String t) {
        KJLoger.debug(t);
        T bean;
        try {
            bean = new Gson().fromJson(t, mClazz);
        } catch (Exception e) {
            e.printStackTrace();
            onParseError();
            return;
        }
        // This call sits outside the try, so exceptions from the subclass handler propagate rather
        // than being reported as parse errors.
        onSuccess(bean);
    }

    public abstract void onParseError();

}
