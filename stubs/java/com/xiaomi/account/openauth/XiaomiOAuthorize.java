// Stand-in for the Xiaomi account OAuth SDK (com.xiaomi.account.openauth): the Xiaomi account signed in on the device is the Java system property xiaomi.account, "<openId>|<nickname>|<iconUrl>" (icon optional); with none set, every request ends in OperationCanceledException.
package com.xiaomi.account.openauth;

import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class XiaomiOAuthorize {

    /** The access tokens given out, each to the account ("openId|nickname|iconUrl") it was given for. */
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();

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

    /** The signed-in account grants a fresh token. */
    public XiaomiOAuthFuture<XiaomiOAuthResults> startGetAccessToken(Activity activity) {
        return new XiaomiOAuthFuture<XiaomiOAuthResults>() {
            @Override
            public XiaomiOAuthResults getResult() throws OperationCanceledException {
                String account = System.getProperty("xiaomi.account");
                if (account == null || account.isEmpty()) {
                    throw new OperationCanceledException("no Xiaomi account signed in");
                }
                String token = UUID.randomUUID().toString().replace("-", "");
                TOKENS.put(token, account);
                return new XiaomiOAuthResults(token, UUID.randomUUID().toString().replace("-", ""), "HmacSHA1");
            }
        };
    }

    /** Answers "/user/openidV2" and "/user/profile" for the account the token was given for. */
    public XiaomiOAuthFuture<String> callOpenApi(Context context, long appId, final String path,
            final String accessToken, String macKey, String macAlgorithm) {
        return new XiaomiOAuthFuture<String>() {
            @Override
            public String getResult() throws OperationCanceledException, XMAuthericationException {
                String account = accessToken == null ? null : TOKENS.get(accessToken);
                if (account == null) {
                    throw new XMAuthericationException("invalid access token");
                }
                String[] f = account.split("\\|", 3);
                JSONObject data = new JSONObject();
                try {
                    if ("/user/openidV2".equals(path)) {
                        data.put("openId", f[0]);
                    } else if ("/user/profile".equals(path)) {
                        data.put("miliaoNick", f.length > 1 ? f[1] : "");
                        data.put("miliaoIcon", f.length > 2 ? f[2] : "");
                    } else {
                        throw new OperationCanceledException("no such open API: " + path);
                    }
                    return new JSONObject().put("result", "ok").put("data", data).toString();
                } catch (JSONException e) {
                    throw new XMAuthericationException(e.getMessage());
                }
            }
        };
    }
}
