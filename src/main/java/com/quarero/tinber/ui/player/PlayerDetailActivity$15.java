/*
 * Animation listener that shows the play icon and hides the relative layout when an animation
 * ends. This reverses the visibility that status 2 in PlayerDetailActivity$23$3 sets.
 */
package com.quarero.tinber.ui.player;

import android.view.View;
import android.view.animation.Animation;

class PlayerDetailActivity$15 implements Animation.AnimationListener {
    final PlayerDetailActivity activity;

    PlayerDetailActivity$15(PlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.activity.mDataBinding.playIv.setVisibility(View.VISIBLE);
        this.activity.mDataBinding.relative.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
