/*
 * Saves and restores a Weibo OAuth2 token in a private SharedPreferences file, storing uid, token
 * string and expiry under three fixed keys. readAccessToken rebuilds a new Oauth2AccessToken from
 * those keys. writeAccessToken overwrites all three.
 */
package com.quarero.tinber.share;

import android.content.Context;
import android.content.SharedPreferences;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * 保存微博授权令牌，供下次分享时直接使用
 */
public class AccessTokenKeeper {

    private static final String FILE_NAME = "weibo_access_token";
    private static final String KEY_UID = "uid";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_EXPIRES_TIME = "expires_time";

    /**
     * Never returns null. Nothing stored gives an empty token whose session is not valid.
     */
    public static Oauth2AccessToken readAccessToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Each read builds a new object; changes to it persist only once passed to
        // writeAccessToken.
        Oauth2AccessToken token = new Oauth2AccessToken();
        token.setUid(sp.getString(KEY_UID, ""));
        token.setToken(sp.getString(KEY_ACCESS_TOKEN, ""));
        token.setExpiresTime(sp.getLong(KEY_EXPIRES_TIME, 0));
        return token;
    }

    public static void writeAccessToken(Context context, Oauth2AccessToken token) {
        // token must not be null, since its getters are called directly.
        SharedPreferences.Editor edit = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        edit.putString(KEY_UID, token.getUid());
        edit.putString(KEY_ACCESS_TOKEN, token.getToken());
        edit.putLong(KEY_EXPIRES_TIME, token.getExpiresTime());
        // apply updates the in-memory preferences at once, writes to disk in the background and
        // reports no failure.
        edit.apply();
    }
}
