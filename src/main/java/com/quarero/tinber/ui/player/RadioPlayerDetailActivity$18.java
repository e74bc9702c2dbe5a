/*
 * Animation listener that, when the animation ends, shows playIv and hides the relative layout.
 * This is the opposite of what status 2 sets in the player status runnable.
 */
package com.quarero.tinber.ui.player;

import android.view.View;
import android.view.animation.Animation;

class RadioPlayerDetailActivity$18 implements Animation.AnimationListener {
    final RadioPlayerDetailActivity activity;

     RadioPlayerDetailActivity$18(RadioPlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.activity.mDataBinding.playIv.setVisibility(View.VISIBLE);
        this.activity.mDataBinding.relative.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
