/*
 * Keeps one flag in the "LaunchSettings" preference file that says whether the guide page should
 * be shown, read and written through PreferenceHelper.
 */
package com.quarero.tinber.preference.launch;

import android.content.Context;

import org.kymjs.kjframe.utils.PreferenceHelper;

public class LaunchSettings {

    private static final String FILE_NAME = "LaunchSettings";
    private static final String IS_SHOW_GUIDE = "isShowGuide";

    /**
     * 是否显示引导页
     */
    public static boolean isShowGuide(final Context context) {
        // Starts false, so a failed read reports the guide as hidden, while a key that was never
        // written yields the default true, so a fresh install shows it.
        boolean ret = false;
        try {
            ret = PreferenceHelper.readBoolean(context.getApplicationContext(), FILE_NAME,
                    IS_SHOW_GUIDE, true);
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static void setShowGuide(final Context context, final boolean isShowGuide) {
        PreferenceHelper.write(context, FILE_NAME,
                IS_SHOW_GUIDE, isShowGuide);
    }
}
