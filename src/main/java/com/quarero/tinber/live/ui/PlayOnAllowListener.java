package com.quarero.tinber.live.ui;

import com.quarero.tinber.AppUtil;

/**
 * Starts playback once the user allows it. The string argument is unused.
 */
class PlayOnAllowListener implements AppUtil.OnAllowListener {
    final NewAudioStreamingActivity activity;

    PlayOnAllowListener(NewAudioStreamingActivity newAudioStreamingActivity) {
        this.activity = newAudioStreamingActivity;
    }

    public void onAllowListener(String str) {
        this.activity.mPlayerHelper.play();
    }
}
