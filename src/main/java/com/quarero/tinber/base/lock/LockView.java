/*
 * Lets the user drag its content to the right and fires an unlock callback once a long enough drag
 * has slid it off screen. onTouchEvent moves the content directly while the finger is down. On
 * release it starts a Scroller animation that either slides the content off screen or brings it
 * back to rest. computeScroll steps that animation each frame and, once it ends, reports the
 * unlock through the listener set by setOnUnlockListener.
 */
package com.quarero.tinber.base.lock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * 划动解锁
 */

public class LockView extends FrameLayout {
    private Context mContext;
    private Scroller mScroller;
    private OnUnlockListener mListener;

    private int mDownX;
    private int mCurrentX;
    private int mDelX;
    /**
     * Full display width in pixels, read once in init; both the unlock threshold and the slide-off
     * distance come from it.
     */
    private int mScreenWidth;

    /**
     * Set on a successful release and cleared in computeScroll just before the listener runs, so
     * the callback is not repeated on later frames.
     */
    private boolean isUnlocked = false;

    public LockView(Context context) {
        super(context, null);
        this.mContext = context;
        init();
    }

    public LockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        mScroller = new Scroller(mContext);
        mScreenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            // Requests another frame so computeScroll runs again until the Scroller reports it has
            // finished.
            postInvalidate();
        } else {
            // Fires once, when no scroll animation is running and the unlock flag has been set by a
            // long enough release.
            if (isUnlocked && mListener != null) {
                isUnlocked = false;
                mListener.onUnLock();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = (int) event.getX();
                // Returning true claims the gesture, so the later MOVE and UP events are delivered
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                mCurrentX = (int) event.getX();
                mDelX = mCurrentX - mDownX;
                if (mDelX > 0) {
                    // Only rightward drags move the content; the negative scroll offset shifts it
                    // right by the drag distance.
                    scrollTo(-mDelX, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                mCurrentX = (int) event.getX();
                mDelX = mCurrentX - mDownX;
                if (mDelX > 0) {
                    // The threshold is width / 2.5, e.g. 432 px on a 1080 px wide screen; past it
                    // the content slides a further full screen width to the right in 300 ms.
                    if (Math.abs(mDelX) > mScreenWidth / 2.5) {
                        mScroller.startScroll(getScrollX(), 0, -mScreenWidth, 0, 300);
                        invalidate();
                        isUnlocked = true;
                    } else {
                        // Shorter drags animate the offset back to 0 over 1000 ms, and no unlock
                        // is flagged.
                        mScroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 1000);
                        invalidate();
                    }
                } else {
                    // A release at or left of the start point snaps back at once, without
                    // animation.
                    this.scrollTo(0, 0);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                this.scrollTo(0, 0);
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setOnUnlockListener(OnUnlockListener listener) {
        this.mListener = listener;
    }

    /**
     * 解锁监听
     */
    public interface OnUnlockListener {
        public void onUnLock();
    }
}
