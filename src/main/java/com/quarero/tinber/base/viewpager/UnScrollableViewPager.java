/*
 * ViewPager that changes touch handling only while it has no child views: it then lets events pass
 * interception untouched and consumes those that reach onTouchEvent, skipping ViewPager's own drag
 * logic. With at least one child both methods defer to ViewPager.
 */
package com.quarero.tinber.base.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class UnScrollableViewPager extends ViewPager {


    public UnScrollableViewPager(Context context) {
        super(context);
    }

    public UnScrollableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // 没有孩子时不拦截事件
        if (getChildCount() == 0) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 没有孩子时拦截事件
        if (getChildCount() == 0) {
            return true;
        }
        return super.onTouchEvent(event);
    }

}
