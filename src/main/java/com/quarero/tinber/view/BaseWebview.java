/*
 * Web view that can keep its parent from stealing touches while a gesture is in progress. Once
 * setDisallowInterceptTouchEvent is called, every touch event asks the parent not to intercept
 * until the finger lifts or the gesture is cancelled.
 */
package com.quarero.tinber.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.quarero.tinber.html.AppActionWebview;

/**
 * 应用内网页控件；setDisallowInterceptTouchEvent后父控件不再拦截触摸（滚动控件中的横幅）
 */
public class BaseWebview extends AppActionWebview {
    private boolean disallowIntercept;

    public BaseWebview(Context context) {
        super(context);
    }

    public BaseWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseWebview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDisallowInterceptTouchEvent() {
        // One-way switch; no method clears it.
        disallowIntercept = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (disallowIntercept && getParent() != null) {
            // The request is true for down and move and false on up or cancel, so the parent
            // regains interception when the gesture ends.
            getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP
                    && event.getAction() != MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(event);
    }
}
