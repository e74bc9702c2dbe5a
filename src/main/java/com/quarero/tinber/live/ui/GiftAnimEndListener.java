package com.quarero.tinber.live.ui;

import android.view.animation.Animation;

class GiftAnimEndListener implements Animation.AnimationListener {
    final NewAudioStreamingActivity activity;
    final int index;

    GiftAnimEndListener(NewAudioStreamingActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // index is fixed when the listener is created. The view at that position is removed once
        // the animation ends.
        activity.llgiftcontent.removeViewAt(index);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
