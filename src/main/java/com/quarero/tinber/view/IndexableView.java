/*
 * Draws the 26 letters A to Z in equal vertical cells and turns touches into letter selections.
 * The listener gets onStart when a touch begins, onIndexChange only when the letter under the
 * finger changes, and onEnd when the touch is released or cancelled.
 */
package com.quarero.tinber.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 右侧A-Z索引条
 */
public class IndexableView extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnIndexStatusChangeListener mListener;
    /**
     * -1 means no gesture is active, so the first letter of each new touch is always reported.
     */
    private int mCurrent = -1;

    public IndexableView(Context context) {
        this(context, null);
    }

    public IndexableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setOnIndexStatusChangeListener(OnIndexStatusChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // Each letter is centered in its cell; subtracting half of ascent plus descent moves
            // the baseline so the glyph sits in the middle of the cell.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2 - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Maps the finger's y position to a cell and clamps it to 0..25; for example, y 130 in a
        // 520 px view gives 6.5, which becomes 6, "G".
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // No break follows, so a touch down also reports the letter it lands on.
                if (mListener != null) mListener.onStart();
                // fall through
            case MotionEvent.ACTION_MOVE:
                if (index != mCurrent) {
                    mCurrent = index;
                    if (mListener != null) mListener.onIndexChange(index, LETTERS[index]);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mCurrent = -1;
                if (mListener != null) mListener.onEnd();
                break;
            default:
                break;
        }
        // Always consuming the event keeps the move and up events coming to this view.
        return true;
    }

    public interface OnIndexStatusChangeListener {
        void onStart();

        void onEnd();

        void onIndexChange(int index, String letter);
    }
}
