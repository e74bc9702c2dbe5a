// Stand-in for the KJFrameForAndroid library (org.kymjs.kjframe): SharedPreferences access by file name and key.
package org.kymjs.kjframe.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceHelper {

    private PreferenceHelper() {
    }

    private static SharedPreferences prefs(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static void write(Context context, String fileName, String key, String value) {
        // Writes go through apply(), so the file is saved to disk after the call returns; the
        // library's helper uses commit(), which saves before returning.
        prefs(context, fileName).edit().putString(key, value).apply();
    }

    public static void write(Context context, String fileName, String key, int value) {
        prefs(context, fileName).edit().putInt(key, value).apply();
    }

    public static void write(Context context, String fileName, String key, boolean value) {
        prefs(context, fileName).edit().putBoolean(key, value).apply();
    }

    /** null when the key is absent. */
    public static String readString(Context context, String fileName, String key) {
        return readString(context, fileName, key, null);
    }

    public static String readString(Context context, String fileName, String key, String defValue) {
        return prefs(context, fileName).getString(key, defValue);
    }

    public static int readInt(Context context, String fileName, String key, int defValue) {
        return prefs(context, fileName).getInt(key, defValue);
    }

    public static boolean readBoolean(Context context, String fileName, String key, boolean defValue) {
        return prefs(context, fileName).getBoolean(key, defValue);
    }

    /** Removes every key of the file. */
    public static void clean(Context context, String fileName) {
        prefs(context, fileName).edit().clear().apply();
    }
}
