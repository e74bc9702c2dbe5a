/*
 * A ViewPager whose swipe paging can be switched on and off; while it is off, the pager never
 * intercepts touches and leaves them to its children.
 */
package com.quarero.tinber.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 用来控制是否能手动滑动ViewPager
 */
public class ViewPagerSlide extends ViewPager {

    /**
     * False by default, so swiping stays off until setSlide(true) is called.
     */
    private boolean isSlide = false;
    public ViewPagerSlide(Context context) {
        super(context);
    }

    public ViewPagerSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        /**是否拦截事件*/
        return isSlide && super.onInterceptTouchEvent(ev);
    }
    public void setSlide(boolean isSlide) {
        this.isSlide = isSlide;
    }
}
