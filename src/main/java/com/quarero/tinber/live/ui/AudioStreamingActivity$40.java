/*
 * Animation listener that chains two animations: when the first one ends, giftNumAnim starts on
 * the stored gift-count text view. The repeat and start events do nothing.
 */
package com.quarero.tinber.live.ui;

import android.view.animation.Animation;

import com.quarero.tinber.live.view.MagicTextView;

class AudioStreamingActivity$40 implements Animation.AnimationListener {
    final AudioStreamingActivity activity;
    final MagicTextView giftNum;

    AudioStreamingActivity$40(AudioStreamingActivity activity, MagicTextView giftNum) {
        this.activity = activity;
        this.giftNum = giftNum;
    }

    public void onAnimationEnd(Animation animation) {
        activity.giftNumAnim.start(this.giftNum);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
