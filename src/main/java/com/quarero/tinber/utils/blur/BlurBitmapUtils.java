/*
 * Blurs an in-memory bitmap cheaply by shrinking it to a quarter of its size and blurring with a
 * radius scaled down to match.
 */
package com.quarero.tinber.utils.blur;

import android.content.Context;
import android.graphics.Bitmap;

import com.quarero.tinber.utils.FastBlurUtil;

/**
 * 图片模糊：先缩小再模糊
 */
public class BlurBitmapUtils {
    public static Bitmap getBlurBitmap(Context context, Bitmap bitmap, int radius) {
        if (bitmap == null) {
            return null;
        }
        // For example, a 400x300 image with radius 20 is blurred at 100x75 with radius 5; each
        // side and the radius stay at least 1.
        int w = Math.max(1, bitmap.getWidth() / 4);
        int h = Math.max(1, bitmap.getHeight() / 4);
        return FastBlurUtil.blur(Bitmap.createScaledBitmap(bitmap, w, h, false), Math.max(1, radius / 4));
    }
}
