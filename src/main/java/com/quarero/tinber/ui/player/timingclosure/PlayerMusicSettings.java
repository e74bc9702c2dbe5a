/*
 * Persists one integer playback position in a named preference file through the application
 * context, with static methods to read, write and clear it.
 */
package com.quarero.tinber.ui.player.timingclosure;

import com.quarero.tinber.TinberApplication;

import org.kymjs.kjframe.utils.PreferenceHelper;

public class PlayerMusicSettings {
    private static final String FILE_NAME = "MusicSetting";
    private static final String PLAY_POSITION = "position";

    public static void clearData() {
        PreferenceHelper.clean(TinberApplication.getContext(), FILE_NAME);
    }

    /**
     * Falls back to 0 when no position has been stored, for example after clearData.
     */
    public static int getMusicPosition() {
        return PreferenceHelper.readInt(TinberApplication.getContext(),
                FILE_NAME, PLAY_POSITION, 0);
    }

    public static void setMusicPosition(int position) {
        PreferenceHelper.write(TinberApplication.getContext(), FILE_NAME,
                PLAY_POSITION, position);
    }
}
