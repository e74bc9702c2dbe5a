/*
 * Starts a WeChat authorization request with user-info scope. WXLogin and WXBind differ only in
 * the state string, which comes back with the result and tells the two flows apart.
 */
package com.quarero.tinber.utils;

import android.content.Context;

import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;

/**
 * 微信授权：登录与绑定，结果在WXEntryActivity中按state区分
 */
public class AuthLogin {
    public static void WXLogin(Context context) {
        auth(context, "tinberLogin");
    }

    public static void WXBind(Context context) {
        auth(context, "tinberBind");
    }

    /**
     * Does nothing if the WeChat API check fails, so callers get no callback in that case;
     * otherwise a single SendAuth request is sent through the shared API instance.
     */
    private static void auth(Context context, String state) {
        IWXAPI api = WXUtil.getWXApiInstance(context);
        if (!WXUtil.checkWXApiSupport(context, api)) {
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        api.sendReq(req);
    }
}
