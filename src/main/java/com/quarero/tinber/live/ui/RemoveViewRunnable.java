/*
 * Starts the activity's shared outAnim on the view it was built with. A listener such as
 * GiftAnimEndListener can then remove that view when the animation ends.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

class RemoveViewRunnable implements Runnable {
    final NewAudioStreamingActivity activity;
    final View removeView;

    RemoveViewRunnable(NewAudioStreamingActivity activity, View removeView) {
        this.activity = activity;
        this.removeView = removeView;
    }

    @Override
    public void run() {

        removeView.startAnimation(activity.outAnim);
    }
}
