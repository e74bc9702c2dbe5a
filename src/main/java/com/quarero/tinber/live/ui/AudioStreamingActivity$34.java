package com.quarero.tinber.live.ui;

import com.quarero.tinber.AppUtil;

class AudioStreamingActivity$34 implements AppUtil.OnAllowListener {
    final /* synthetic */ AudioStreamingActivity this$0;

    AudioStreamingActivity$34(AudioStreamingActivity this$0) {
        this.this$0 = this$0;
    }

    /**
     * Live type "1" unmutes all remote audio on the RTC engine. Any other type resumes the player.
     */
    public void onAllowListener(String value) {
        if(this$0.getLiveType().equals("1")) {
            this$0.worker().getRtcEngine().muteAllRemoteAudioStreams(false);
        }
        else {
            this$0.mPlayerHelper.play();
        }
    }
}
