/*
 * Draws an image inside a line of text so that it sits vertically centred on the text. getSize
 * reports the width of the drawable's bounds and keeps the paint's font metrics for the line. draw
 * moves the canvas by an offset worked out from the drawable height and the font's ascent and
 * descent. Both methods go through getCachedDrawable, so the drawable's bounds must be set before
 * the span is measured.
 */
package com.quarero.tinber.view.danmu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class CenteredImageSpan extends ImageSpan {
	private WeakReference<Drawable> mDrawableRef;

	public CenteredImageSpan(Drawable drawable) {
		super(drawable);
	}

	/**
	 * Calls getDrawable() again only when no reference is held yet or the weakly held drawable has
	 * been collected, then caches the result.
	 */
	private Drawable getCachedDrawable() {

		Drawable d = null;
		if (mDrawableRef != null) {
			d = mDrawableRef.get();
		}
		if (d == null) {
			d = getDrawable();
			mDrawableRef = new WeakReference<>(d);
		}

		return d;
	}

	// 重写draw方法在行内竖直居中
	@Override
	public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
		Drawable drawable = getCachedDrawable();
		canvas.save();
		final int height = drawable.getIntrinsicHeight();
		final int fontAscent = paint.getFontMetricsInt().ascent;
		final int fontDescent = paint.getFontMetricsInt().descent;
		final int oldBottom = bottom - drawable.getBounds().bottom;
		// Example: intrinsic height 40, ascent -30 and descent 8 give (40 - 8 - 30) / 2 = 1. With
		// bottom 100 and a bounds bottom of 40, oldBottom is 60 and the canvas moves down to 61.
		final int centeredTop = (height - fontDescent + fontAscent) / 2;
		final int transition = oldBottom + centeredTop;
		canvas.translate(x, transition);
		drawable.draw(canvas);
		canvas.restore();
	}

	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {

		final Rect rect = getCachedDrawable().getBounds();
		// Copying the paint's own metrics lets the text, not the image, set the line height.
		if (fm != null) {
			final Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
			fm.ascent = fontMetrics.ascent;
			fm.descent = fontMetrics.descent;
			fm.top = fontMetrics.top;
			fm.bottom = fontMetrics.bottom;
		}
		// The width comes from the bounds, not the intrinsic width, so a drawable whose bounds
		// were never set measures 0 wide.
		return rect.right;
	}
}
