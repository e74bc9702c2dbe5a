/*
 * Draws expanding, fading white circles from the centre of the view, one ring per item up to five.
 * onDraw works out each ring's phase from the time since start and schedules the next frame
 * itself, so the animation runs only while mRunning is true. start, stop and refresh only set
 * state and request a redraw.
 */
package com.quarero.tinber.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * 水波纹扩散动画，每个活动一圈，相邻两圈错开出现
 */
public class DiffuseView extends View {
    /**
     * Time in milliseconds for one ring to grow from the centre to the edge.
     */
    private static final long PERIOD = 3000;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Number of rings drawn each frame: 1 to 5.
     */
    private int mCount = 1;
    private long mStart;
    private boolean mRunning;

    public DiffuseView(Context context) {
        this(context, null);
    }

    public DiffuseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiffuseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.WHITE);
    }

    public void start() {
        // Calling start again while running doesn't reset mStart, so the rings carry on without a
        // jump.
        if (!mRunning) {
            mRunning = true;
            mStart = System.currentTimeMillis();
            invalidate();
        }
    }

    public void stop() {
        mRunning = false;
        invalidate();
    }

    /** 按活动个数设置波纹圈数 */
    public void refresh(List<?> events) {
        // Null or empty gives one ring. Counts above five are capped, so eight items draw five
        // rings.
        mCount = events == null || events.isEmpty() ? 1 : Math.min(events.size(), 5);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mRunning) {
            return;
        }
        // Rings stop at half the shorter side, so they stay inside the view.
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        long elapsed = System.currentTimeMillis() - mStart;
        for (int i = 0; i < mCount; i++) {
            // Each ring is offset by an equal share of the period. With mCount 3 the offsets are
            // 0, 1000 and 2000 ms; at elapsed 500 the fractions are 0.17, 0.5 and 0.83.
            float fraction = ((elapsed + PERIOD * i / mCount) % PERIOD) / (float) PERIOD;
            // Alpha falls from 120 toward 0 as a ring grows. The fractions above give alphas 100,
            // 60 and 20.
            mPaint.setAlpha((int) (120 * (1 - fraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * fraction, mPaint);
        }
        // Asks for the next frame in about 30 ms. After stop, onDraw returns early and the loop
        // ends.
        postInvalidateDelayed(30);
    }
}
