/*
 * Animates one float property of a view over 500 ms without touching its visibility, so the view
 * stays on screen after sliding out.
 */
package com.quarero.tinber.utils;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 滑出动画（不隐藏控件）
 */
public class AnimalsUtils {
    public static void startValue(View view, String property, int from, int to, boolean show) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, from, to);
        animator.setDuration(500);
        animator.start();
    }
}
