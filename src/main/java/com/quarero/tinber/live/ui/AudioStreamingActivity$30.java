/*
 * Timer task that fetches the follow state for the stored anchor id, but only while
 * activity.activityshow is true; it runs on the Timer's thread.
 */
package com.quarero.tinber.live.ui;

import java.util.TimerTask;

class AudioStreamingActivity$30 extends TimerTask {
    final AudioStreamingActivity activity;
    final String followAnchorid;

    AudioStreamingActivity$30(AudioStreamingActivity activity, String followAnchorid) {
        this.activity = activity;
        this.followAnchorid = followAnchorid;
    }

    public void run() {
        if(activity.activityshow) {
            activity.getFollowState(this.followAnchorid);
        }
    }
}
