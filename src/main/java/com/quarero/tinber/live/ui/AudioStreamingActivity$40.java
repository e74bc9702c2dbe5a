package com.quarero.tinber.live.ui;

import android.view.animation.Animation;

import com.quarero.tinber.live.view.MagicTextView;

class AudioStreamingActivity$40 implements Animation.AnimationListener {
    final /* synthetic */ AudioStreamingActivity this$0;
    final /* synthetic */ MagicTextView val$giftNum;

    AudioStreamingActivity$40(AudioStreamingActivity this$0, MagicTextView giftNum) {
        this.this$0 = this$0;
        this.val$giftNum = giftNum;
    }

    /**
     * The gift count animation on the captured MagicTextView starts only after this animation
     * ends.
     */
    public void onAnimationEnd(Animation animation) {
        this$0.giftNumAnim.start(this.val$giftNum);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
