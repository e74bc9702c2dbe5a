// Stand-in for the Xiaomi account OAuth SDK (com.xiaomi.account.openauth): no Xiaomi account service here; every request ends in OperationCanceledException.
package com.xiaomi.account.openauth;

import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.content.Context;

public class XiaomiOAuthorize {

    public XiaomiOAuthorize setAppId(long appId) {
        return this;
    }

    public XiaomiOAuthorize setRedirectUrl(String redirectUrl) {
        return this;
    }

    public XiaomiOAuthorize setKeepCookies(boolean keepCookies) {
        return this;
    }

    public XiaomiOAuthorize setNoMiui(boolean noMiui) {
        return this;
    }

    public XiaomiOAuthFuture<XiaomiOAuthResults> startGetAccessToken(Activity activity) {
        return cancelled();
    }

    public XiaomiOAuthFuture<String> callOpenApi(Context context, long appId, String path,
            String accessToken, String macKey, String macAlgorithm) {
        return cancelled();
    }

    private static <V> XiaomiOAuthFuture<V> cancelled() {
        return new XiaomiOAuthFuture<V>() {
            @Override
            public V getResult() throws OperationCanceledException {
                throw new OperationCanceledException("Xiaomi account service not available");
            }
        };
    }
}
