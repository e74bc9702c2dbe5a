/*
 * Permission callback that resumes audio: live type "1" unmutes all remote streams on the RTC
 * engine, and any other type starts the stream player; the value argument is not used.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.AppUtil;

class AudioStreamingActivity$34 implements AppUtil.OnAllowListener {
    final AudioStreamingActivity activity;

    AudioStreamingActivity$34(AudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onAllowListener(String value) {
        if(activity.getLiveType().equals("1")) {
            activity.worker().getRtcEngine().muteAllRemoteAudioStreams(false);
        }
        else {
            activity.mPlayerHelper.play();
        }
    }
}
