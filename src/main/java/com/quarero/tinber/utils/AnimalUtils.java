/*
 * Makes the view visible, then animates one of its float properties from one value to another over
 * 500 ms, so a hidden view shows up before it starts sliding.
 */
package com.quarero.tinber.utils;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 滑入动画
 */
public class AnimalUtils {
    public static void startValue(View view, String property, int from, int to) {
        view.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, from, to);
        animator.setDuration(500);
        animator.start();
    }
}
