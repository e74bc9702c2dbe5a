/*
 * Timer task that asks the activity for the follow state of the stored anchor id, but only while
 * activityshow is true.
 */
package com.quarero.tinber.live.ui;

import java.util.TimerTask;

class NewAudioStreamingActivity$60 extends TimerTask {
    final NewAudioStreamingActivity activity;

    final String followAnchorid;

    NewAudioStreamingActivity$60(NewAudioStreamingActivity activity, String followAnchorid) {
        this.activity = activity;
        this.followAnchorid = followAnchorid;
    }

    public void run() {
        // run executes on the timer's background thread, not the UI thread.
        if (activity.activityshow)
            activity.getFollowState(followAnchorid);
    }
}
