/*
 * Chains two animations on one gift number: when the listened-to animation ends, the activity's
 * giftNumAnim starts on the stored MagicTextView.
 */
package com.quarero.tinber.live.ui;

import android.view.animation.Animation;

import com.quarero.tinber.live.view.MagicTextView;

class GiftNumAnimListener implements Animation.AnimationListener {
    final NewAudioStreamingActivity activity;
    final MagicTextView giftNum;

    GiftNumAnimListener(NewAudioStreamingActivity activity, MagicTextView giftNum) {
        this.activity = activity;
        this.giftNum = giftNum;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.giftNumAnim.start(giftNum);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
