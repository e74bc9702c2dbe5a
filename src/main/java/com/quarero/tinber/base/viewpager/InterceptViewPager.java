/*
 * ViewPager that, while it handles a touch itself, asks its parent not to intercept the gesture
 * when it holds more than one child, so an enclosing scrolling view does not take over the swipe.
 */
package com.quarero.tinber.base.viewpager;

import android.content.Context;
import android.graphics.PointF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class InterceptViewPager extends ViewPager {
    PointF downPoint = new PointF();

    public InterceptViewPager(Context context) {
        super(context);
    }

    public InterceptViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downPoint.x = ev.getX();
                downPoint.y = ev.getY();
                if (getChildCount() > 1)
                    getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // With one page or none there is nothing to swipe, so the parent stays free to
                // intercept.
                if (getChildCount() > 1)
                    getParent().requestDisallowInterceptTouchEvent(true);
                break;
        }
        return super.onTouchEvent(ev);
    }
}
