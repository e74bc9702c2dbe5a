/*
 * ImageView that a two-finger pinch enlarges by scaling the whole view, clamped between 1x and 4x.
 * Each touch event is first fed to a ScaleGestureDetector, whose listener multiplies the running
 * scale by the step factor and applies it to scaleX and scaleY. While a pinch is in progress, or
 * whenever more than one pointer is down, the event is consumed, so the base ImageView handling
 * only ever sees single-finger input.
 */
package com.quarero.tinber.ui.album;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 双指缩放的图片（1到4倍）
 */
public class TouchImageView extends ImageView {
    private static final float MAX_SCALE = 4f;
    private ScaleGestureDetector mScaleDetector;
    /**
     * Running zoom factor, kept across gestures so that each pinch continues from the previous
     * zoom.
     */
    private float mScale = 1f;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Worked clamping: a scale of 3.5 times a step factor of 1.2 gives 4.2, which is
                // cut to 4. A scale of 1 times 0.8 gives 0.8, which is raised to 1, so the view
                // never shrinks below its laid-out size.
                mScale = Math.max(1f, Math.min(MAX_SCALE, mScale * detector.getScaleFactor()));
                setScaleX(mScale);
                setScaleY(mScale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        // Multi-touch events are swallowed here so that click or long-press handling does not fire
        // while the user pinches.
        if (mScaleDetector.isInProgress() || event.getPointerCount() > 1) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
