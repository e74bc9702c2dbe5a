package com.quarero.tinber.live.ui;

import android.view.animation.Animation;

class AudioStreamingActivity$38 implements Animation.AnimationListener {
    final /* synthetic */ AudioStreamingActivity this$0;
    final /* synthetic */ int val$index;

    AudioStreamingActivity$38(AudioStreamingActivity this$0, int index) {
        this.this$0 = this$0;
        this.val$index = index;
    }

    /**
     * The index is fixed when the listener is made, so it must still point at the same child when
     * the animation ends.
     */
    public void onAnimationEnd(Animation animation) {
        this$0.llgiftcontent.removeViewAt(this.val$index);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
