/*
 * Tells whether the media stream volume is loud enough to go live.
 */
package com.quarero.tinber.live.utils;

import android.content.Context;
import android.media.AudioManager;

/**
 * 直播音量检查
 */
public class StreamUtils {
    /** 媒体音量过小时返回false */
    public static boolean getCurrentMusic(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am == null) {
            return true;
        }
        int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int current = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        // True when the volume is at least a tenth of max. For example, with max 15, current 1
        // gives 10 < 15, so false, while current 2 gives 20, so true. A missing AudioManager or a
        // max of 0 counts as loud enough.
        return max <= 0 || current * 10 >= max;
    }
}
