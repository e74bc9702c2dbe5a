/*
 * Decodes a drawable resource at reduced resolution so it roughly fits a square target, instead of
 * allocating it at full size. scaleImage first decodes only the bounds, then passes them to
 * calculateInSampleSize, and finally decodes the pixels with that sample size.
 */
package com.quarero.tinber.utils.blur;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtils {
    /**
     * This field is public, static and mutable; images narrower than it are always decoded at full
     * size.
     */
    public static int MIN_WIDTH = 100;


    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (width < MIN_WIDTH) {
            return inSampleSize;
        }
        // scaleImage always passes a square target, so this swap only matters for callers with
        // unequal sizes.
        if ((width > height && reqWidth < reqHeight)
                || (width < height && reqWidth > reqHeight)) {
            //如果横屏竖屏不一致， 那么替换掉原来的宽高
            int tmp = reqWidth;
            reqWidth = reqHeight;
            reqHeight = tmp;
        }
        // For example, a 1000x500 image with a target of 200 gives heightRatio round(2.5)=3 and
        // widthRatio 5, so the sample size is 5.
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio >= widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * 缩小bitmap , 使BitmapFactory不会作outofmemory 异常
     */
    public static Bitmap scaleImage(Resources resources, int resId, int reqSize) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resId, options);
        options.inSampleSize = BitmapUtils.calculateInSampleSize(options, reqSize, reqSize);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(resources, resId, options);
    }
}
