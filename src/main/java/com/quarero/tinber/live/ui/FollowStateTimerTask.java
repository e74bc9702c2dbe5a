/*
 * Timer task that, each time it fires while the activity's activityshow flag is set, asks the
 * activity for the follow state of the given anchor id; otherwise the tick does nothing.
 */
package com.quarero.tinber.live.ui;

import java.util.TimerTask;

class FollowStateTimerTask extends TimerTask {
    private final RadioAudioStreamingActivity activity;
    private final String followAnchorid;
    FollowStateTimerTask(RadioAudioStreamingActivity activity,String followAnchorid) {
        this.activity=activity;
        this.followAnchorid=followAnchorid;
    }

    @Override
    public void run() {
        if (activity.activityshow) {
            activity.getFollowState(followAnchorid);
        }
    }
}
