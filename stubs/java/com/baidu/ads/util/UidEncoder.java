// Stand-in for the Baidu ads SDK's uid encoder (com.baidu.ads.util): no ad server here; the uid is sent as URL-safe Base64.
package com.baidu.ads.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class UidEncoder {
    public static String encode(String uid) {
        return Base64.encodeToString(uid.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
