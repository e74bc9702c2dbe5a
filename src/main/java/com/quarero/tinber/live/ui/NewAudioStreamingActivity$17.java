/*
 * Play/pause click handler for listeners. While mPlayerHelper is not playing, it calls flowDialog
 * rather than starting playback directly. While it is playing, it stops the player.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.utils.LogUtil;

class NewAudioStreamingActivity$17 implements View.OnClickListener {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$17(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        LogUtil.i("听众--点击播放、暂停    isPlay = " + activity.mPlayerHelper.isPlaying());
        if (!activity.mPlayerHelper.isPlaying()) {
            activity.flowDialog();
        } else {
            activity.mPlayerHelper.stop();
        }
    }
}
