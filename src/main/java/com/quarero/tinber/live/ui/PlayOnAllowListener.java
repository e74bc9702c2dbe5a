/*
 * Starts the activity's player once AppUtil reports the action is allowed; the tag passed in is
 * ignored.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.AppUtil;

class PlayOnAllowListener implements AppUtil.OnAllowListener {
    final NewAudioStreamingActivity activity;

    PlayOnAllowListener(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onAllowListener(String tag) {
        this.activity.mPlayerHelper.play();
    }
}
