/*
 * Glide transformation that first shrinks the bitmap by sampling and then blurs it with
 * FastBlurUtil. The radius is divided by the same factor so the blur looks about the same on the
 * smaller image. getId includes both settings, so differently configured transformations do not
 * share cache entries.
 */
package com.quarero.tinber.base.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.quarero.tinber.utils.FastBlurUtil;

/**
 * Glide模糊：先按sampling缩小再模糊
 */
public class GlideBlurTransformation extends BitmapTransformation {
    private final int radius;
    private final int sampling;

    public GlideBlurTransformation(Context context, int radius, int sampling) {
        super(context);
        this.radius = radius;
        // sampling is clamped to at least 1, so the divisions in transform never divide by zero.
        // For example, 0 becomes 1, which means no downscale.
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Each side is divided by sampling and kept at least 1. For example, 400x300 with sampling
        // 4 gives 100x75, and a 3-pixel side with sampling 4 gives 1 instead of 0. The result
        // keeps this reduced size and does not take its size from outWidth or outHeight.
        Bitmap small = Bitmap.createScaledBitmap(toTransform, Math.max(1, toTransform.getWidth() / sampling),
                Math.max(1, toTransform.getHeight() / sampling), true);
        // The radius is scaled by the same factor and kept at least 1. For example, radius 20 with
        // sampling 4 blurs with 5, and radius 2 with sampling 4 uses 1.
        return FastBlurUtil.blur(small, Math.max(1, radius / sampling));
    }

    @Override
    public String getId() {
        // The id combines the class name, the radius, "_" and sampling, so radius 20 with sampling
        // 4 appends "20_4".
        return getClass().getName() + radius + "_" + sampling;
    }
}
