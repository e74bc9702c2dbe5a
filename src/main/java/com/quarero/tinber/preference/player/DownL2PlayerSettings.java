/*
 * Persists one boolean in the "DownL2PlayerSettings" file, which reads as false until something
 * has been saved.
 */
package com.quarero.tinber.preference.player;

import com.quarero.tinber.TinberApplication;

import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * 记录是否从下载跳转。
 */
public class DownL2PlayerSettings {

    private static final String FILE_NAME = "DownL2PlayerSettings";
    private static final String IS_FROM_DOWN = "from_download";

    public static boolean getDownMode() {
        return PreferenceHelper.readBoolean(TinberApplication.getContext(), FILE_NAME, IS_FROM_DOWN, false);
    }

    /**
     * Writes through the application context, so callers need no Context of their own.
     */
    public static void saveDownMode(final boolean isDownMode) {
        PreferenceHelper.write(TinberApplication.getContext(), FILE_NAME, IS_FROM_DOWN, isDownMode);
    }
}
