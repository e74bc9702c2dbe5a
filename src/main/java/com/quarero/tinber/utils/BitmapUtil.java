/*
 * Downloads and blurs a remote image by delegating to FastBlurUtil with a shrink ratio of 8, so
 * the call blocks on the network.
 */
package com.quarero.tinber.utils;

import android.graphics.Bitmap;

/**
 * 下载并模糊图片（子线程），失败返回null
 */
public class BitmapUtil {
    public static Bitmap getBlurBitmap(String url) {
        return FastBlurUtil.GetUrlBitmap(url, 8);
    }
}
