/*
 * Plays a quick pop on a view, scaling both axes from 2.3 down to 1.0 over 200 ms with an
 * overshoot, and stops any previous pop first.
 */
package com.quarero.tinber.live.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

public class NumAnim {


    private Animator lastAnimator = null;


    public  void start(View view){


        if (lastAnimator != null) {
            // Listeners are removed before end so that ending the old set fires no callbacks; end
            // snaps it to scale 1.0 before the new set starts.
            lastAnimator.removeAllListeners();
            lastAnimator.end();
            lastAnimator.cancel();
        }
        final ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "scaleX", 2.3f, 1.0f);
        final ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "scaleY", 2.3f, 1.0f);
        final AnimatorSet animatorSet = new AnimatorSet();
        lastAnimator = animatorSet;
        animatorSet.setDuration(200);
        animatorSet.setInterpolator(new OvershootInterpolator());
        animatorSet.playTogether(animator1, animator2);
        animatorSet.start();
    }
}
