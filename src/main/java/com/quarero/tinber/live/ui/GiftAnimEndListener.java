/*
 * Removes a finished gift view from llgiftcontent. It finds the child by comparing each child's
 * current animation with the one that ended, not by position, because removing earlier children
 * shifts the indexes.
 */
package com.quarero.tinber.live.ui;

import android.view.View;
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
        // The view running this animation is removed once the animation ends.
        for (int i = 0; i < activity.llgiftcontent.getChildCount(); i++) {
            View child = activity.llgiftcontent.getChildAt(i);
            // If no child holds this animation, nothing is removed.
            if (child.getAnimation() == animation) {
                activity.llgiftcontent.removeViewAt(i);
                return;
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
