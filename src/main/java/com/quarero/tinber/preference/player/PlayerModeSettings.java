/*
 * Keeps two independent integer play modes in the "playModeSetting" file, one under playModeAod
 * and one under playModeMusic. Each getter pairs with the save method for the same key and reads 0
 * when nothing has been saved.
 */
package com.quarero.tinber.preference.player;

import android.content.Context;

import org.kymjs.kjframe.utils.PreferenceHelper;

public class PlayerModeSettings {

    private static final String FILE_NAME = "playModeSetting";
    private static final String PLAY_MODE_AOD = "playModeAod";
    private static final String PLAY_MODE_MUSIC = "playModeMusic";

    /**
     * 返回音乐播放模式
     *
     * @param cxt
     */
    public static int getMusicPlayMode(final Context cxt) {
        // Every method passes the application context, so an Activity given as cxt is not what
        // PreferenceHelper receives.
        return PreferenceHelper.readInt(cxt.getApplicationContext(), FILE_NAME,
                PLAY_MODE_MUSIC, 0);
    }

    /**
     * 返回播放模式
     *
     * @param cxt
     */
    public static int getPlayMode(final Context cxt) {
        return PreferenceHelper.readInt(cxt.getApplicationContext(), FILE_NAME,
                PLAY_MODE_AOD, 0);
    }

    /**
     * 保存音乐播放模式
     *
     * @param cxt
     * @param mode
     */
    public static void saveMusicPlayMode(final Context cxt, final int mode) {
        PreferenceHelper.write(cxt.getApplicationContext(), FILE_NAME,
                PLAY_MODE_MUSIC, mode);
    }

    /**
     * 保存播放模式
     *
     * @param cxt
     * @param mode
     */
    public static void savePlayMode(final Context cxt, final int mode) {
        PreferenceHelper.write(cxt.getApplicationContext(), FILE_NAME,
                PLAY_MODE_AOD, mode);
    }

}
