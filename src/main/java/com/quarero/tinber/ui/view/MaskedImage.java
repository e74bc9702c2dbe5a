/*
 * ImageView base class that clips its drawable with a mask bitmap from the subclass. onDraw draws
 * the image into an offscreen layer, blends the mask over it with DST_IN and puts the result on
 * the canvas. The mask is cached and rebuilt only when its size no longer matches the view.
 */
package com.quarero.tinber.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 按子类给出的遮罩绘制图片
 */
public abstract class MaskedImage extends ImageView {
    private static final PorterDuffXfermode MASK_XFERMODE = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    private Bitmap mask;
    private Paint paint;

    public MaskedImage(Context context) {
        super(context);
    }

    public MaskedImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskedImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must return a bitmap the size of the view. Opaque mask pixels keep the image and transparent
     * ones cut it away.
     */
    public abstract Bitmap createMask();

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        // Nothing is drawn until there is a drawable and the view has been laid out.
        if (drawable == null || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        if (paint == null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setFilterBitmap(false);
            paint.setXfermode(MASK_XFERMODE);
        }
        // A mask of any other size is rebuilt on each draw, so createMask should match getWidth
        // and getHeight.
        if (mask == null || mask.getWidth() != getWidth() || mask.getHeight() != getHeight()) {
            mask = createMask();
        }
        // The offscreen layer makes DST_IN act only on the image just drawn, not on what is
        // already behind the view.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        // Stretches the drawable to fill the view, so the image's scale type is not used here.
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        // DST_IN keeps image pixels where the mask has alpha and scales them by that alpha.
        canvas.drawBitmap(mask, 0, 0, paint);
        canvas.restoreToCount(layer);
    }
}
