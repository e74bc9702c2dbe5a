/*
 * A ScrollView that reports its vertical scroll offset to one listener each time the scroll
 * position changes.
 */
package com.quarero.tinber.view.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 回调纵向滚动距离的ScrollView
 */
public class SlideScrollview extends ScrollView {
    /**
     * Only one listener is held; setting another replaces it, and setting null stops the
     * callbacks.
     */
    private OnScrollListener onScrollListener;

    public SlideScrollview(Context context) {
        super(context);
    }

    public SlideScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(t);
        }
    }

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }
}
