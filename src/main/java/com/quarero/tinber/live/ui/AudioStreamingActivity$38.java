/*
 * Animation listener that removes the child at the stored index from the gift container when the
 * animation ends. The index is fixed when the listener is created, not looked up again at the end.
 */
package com.quarero.tinber.live.ui;

import android.view.animation.Animation;

class AudioStreamingActivity$38 implements Animation.AnimationListener {
    final AudioStreamingActivity activity;
    final int index;

    AudioStreamingActivity$38(AudioStreamingActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    public void onAnimationEnd(Animation animation) {
        activity.llgiftcontent.removeViewAt(this.index);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
