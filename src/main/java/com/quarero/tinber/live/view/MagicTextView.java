/*
 * TextView that draws its text twice to outline it. The first pass draws a 4px white stroke, and
 * the second draws the normal fill in the original colour on top.
 */
package com.quarero.tinber.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 带描边的礼物数量文字
 */
public class MagicTextView extends TextView {
    private boolean drawingStroke;

    public MagicTextView(Context context) {
        super(context);
    }

    public MagicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagicTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // While drawingStroke is set, a call draws plainly without the outline steps.
        if (drawingStroke) {
            super.onDraw(canvas);
            return;
        }
        // The real colour is captured before the stroke pass overwrites it with white.
        int color = getCurrentTextColor();
        Paint paint = getPaint();
        drawingStroke = true;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        setTextColor(Color.WHITE);
        super.onDraw(canvas);
        // Style goes back to FILL and the colour is restored before the second pass, so the top
        // layer is solid text.
        paint.setStyle(Paint.Style.FILL);
        setTextColor(color);
        drawingStroke = false;
        super.onDraw(canvas);
    }
}
