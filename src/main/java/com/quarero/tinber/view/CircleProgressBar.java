/*
 * Draws a circular progress ring: a light gray full circle with a red arc on top, sweeping
 * clockwise from 12 o'clock by progress/max of 360 degrees.
 */
package com.quarero.tinber.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形下载进度
 */
public class CircleProgressBar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mMax = 100;
    private int mProgress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    public void setMax(int max) {
        // A max of zero or less falls back to 100, which keeps the division in onDraw safe.
        mMax = max > 0 ? max : 100;
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamped to 0..mMax at the time it is set.
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is one twelfth of the shorter side, at least 2 px; for example, a 120 px view
        // gets 10 px. The oval is inset by that amount so the stroke is not clipped.
        float stroke = Math.max(2, Math.min(getWidth(), getHeight()) / 12f);
        mPaint.setStrokeWidth(stroke);
        mOval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawArc(mOval, 0, 360, false, mPaint);
        mPaint.setColor(Color.RED);
        // -90 starts at the top; for example, progress 50 of 100 sweeps 180 degrees.
        canvas.drawArc(mOval, -90, 360f * mProgress / mMax, false, mPaint);
    }
}
