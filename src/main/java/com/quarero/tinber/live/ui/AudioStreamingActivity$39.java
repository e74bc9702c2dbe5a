/*
 * Runnable that starts the activity's shared out animation on the given view; it does not remove
 * the view itself.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

class AudioStreamingActivity$39 implements Runnable {
    final AudioStreamingActivity activity;
    final View removeView;

    AudioStreamingActivity$39(AudioStreamingActivity activity, View removeView) {
        this.activity = activity;
        this.removeView = removeView;
    }

    public void run() {
        this.removeView.startAnimation(activity.outAnim);
    }
}
