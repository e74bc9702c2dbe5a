package com.quarero.tinber.live.ui;

import java.util.TimerTask;

/**
 * Timer task that checks the follow state for the captured anchor id, only while activityshow is
 * true.
 */
class AudioStreamingActivity$30 extends TimerTask {
    final /* synthetic */ AudioStreamingActivity this$0;
    final /* synthetic */ String val$followAnchorid;

    AudioStreamingActivity$30(AudioStreamingActivity this$0, String followAnchorid) {
        this.this$0 = this$0;
        this.val$followAnchorid = followAnchorid;
    }

    public void run() {
        if(this$0.activityshow) {
            this$0.getFollowState(this.val$followAnchorid);
        }
    }
}
