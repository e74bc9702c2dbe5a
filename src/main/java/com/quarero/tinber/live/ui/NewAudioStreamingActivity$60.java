package com.quarero.tinber.live.ui;

import java.util.TimerTask;

/**
 * Timer tick. Follow state is requested only while activityshow is true; other ticks do nothing.
 */
class NewAudioStreamingActivity$60 extends TimerTask {
    final NewAudioStreamingActivity this$0;

    final String val$followAnchorid;

    NewAudioStreamingActivity$60(NewAudioStreamingActivity activity, String followAnchorid) {
        this$0 = activity;
        val$followAnchorid = followAnchorid;
    }

    public void run() {
        if (this.this$0.activityshow)
            this.this$0.getFollowState(this.val$followAnchorid);
    }
}
