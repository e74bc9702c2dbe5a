/*
 * Default item animator with change animations turned off, so an item updated in place is redrawn
 * without a cross-fade.
 */
package com.quarero.tinber.base.recycler;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * 关闭change动画，刷新进度时item不闪烁
 */
public class NoFlashItemAnimator extends DefaultItemAnimator {
    public NoFlashItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
