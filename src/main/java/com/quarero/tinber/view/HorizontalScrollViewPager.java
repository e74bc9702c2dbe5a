/*
 * Banner ViewPager that keeps an outer vertical scroller from taking mostly horizontal swipes.
 */
package com.quarero.tinber.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 横幅ViewPager：横向滑动时不让外层竖向滚动控件拦截
 */
public class HorizontalScrollViewPager extends ViewPager {
    private float downX;
    private float downY;

    public HorizontalScrollViewPager(Context context) {
        super(context);
    }

    public HorizontalScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // On touch down the pager claims the gesture at once, before it is clear which way
                // the finger will go.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // Distance is measured from the down point; for example, dx 30 and dy 10 keeps the
                // pager in control, while dx 10 and dy 30 lets the parent scroll.
                getParent().requestDisallowInterceptTouchEvent(dx >= dy);
                break;
            default:
                // Up, cancel and other actions let the parent intercept again.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
