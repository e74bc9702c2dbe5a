package com.quarero.tinber.ui.launch;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Long values in the default preferences; used to remember the id of the APK download.
 */
public class PreferencesUtils {

    /**
     * Returns -1 when nothing is stored under the key.
     */
    public static long getLong(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, -1);
    }

    public static boolean putLong(Context context, String key, long value) {
        return PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(key, value).commit();
    }

    public static void removeSharedPreferenceByKey(Context context, String key) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove(key).commit();
    }
}
