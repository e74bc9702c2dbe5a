/*
 * Thin static wrappers over android.util.Log. The one-argument e, i, w and voice, and the
 * four-argument i, only log while input is true; e(tag, msg) and ii log regardless of it.
 */
package com.quarero.tinber.utils;

import android.util.Log;

/**
 * @ClassName LogUtil
 * @Description 日志显示
 */
public class LogUtil {
    public static boolean input = true;
    public static String tag = "==Anchor==";

    public static void e(String msg) {
        if (input) {
            Log.e(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void i(String msg) {
        if (input) {
            Log.i(tag, msg);
        }
    }

    public static void w(String msg) {
        if (input) {
            Log.w(tag, msg);
        }
    }
    public static void voice(String msg) {
        if (input) {
            Log.w("声音", msg);
        }
    }
    /**
     * Joins the second and third arguments and the message with "--", e.g. ("T", "a", "b", "m")
     * logs "a--b--m" under tag T.
     */
    public static void i(String TAG, String TAG1, String TAG2, String msg) {
        if (input) {
            Log.i(TAG, TAG1 + "--" + TAG2 + "--" + msg);
        }
    }
    public static void ii(String TAG, String msg) {
            Log.i(TAG, msg);
    }
}
