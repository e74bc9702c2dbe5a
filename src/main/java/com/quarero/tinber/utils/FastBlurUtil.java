/*
 * Downloads an image over HTTP, shrinks it, and blurs it with a box filter, running one horizontal
 * pass and one vertical pass over a pixel array. GetUrlBitmap runs the whole chain, while blur is
 * also called directly by BlurBitmapUtils on bitmaps already in memory. Network and decode
 * failures give null instead of throwing.
 */
package com.quarero.tinber.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载图片并模糊，须在子线程调用
 */
public class FastBlurUtil {
    public static Bitmap GetUrlBitmap(String url, int scaleRatio) {
        Bitmap origin = download(url);
        if (origin == null) {
            return null;
        }
        // A ratio below 1 becomes 1, and each side is kept at least 1 pixel; for example, 800x600
        // at ratio 8 becomes 100x75 before the radius-8 blur.
        int ratio = Math.max(1, scaleRatio);
        Bitmap small = Bitmap.createScaledBitmap(origin, Math.max(1, origin.getWidth() / ratio),
                Math.max(1, origin.getHeight() / ratio), false);
        return blur(small, 8);
    }

    /**
     * Any exception, including timeouts after 10 s, gives null; the decoder may also return null
     * for data that is not an image.
     */
    static Bitmap download(String url) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            InputStream in = conn.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            conn.disconnect();
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    /** 横竖两遍的均值模糊 */
    public static Bitmap blur(Bitmap source, int radius) {
        // Works on a mutable ARGB_8888 copy, so the source is unchanged and setPixels is allowed.
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int r = Math.max(1, radius);
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        // Horizontal pass: each row is w pixels with step 1, and rows start w apart.
        pass(pix, w, h, r, 1, w);
        // Vertical pass: the same routine with the axes swapped, where each column is h pixels
        // with step w, and columns start 1 apart.
        pass(pix, h, w, r, w, 1);
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** len个像素一行（步长step），共lines行（行距lineStep） */
    private static void pass(int[] pix, int len, int lines, int r, int step, int lineStep) {
        // Averages are collected in out and written back only after the whole line is done, so
        // every window reads original values instead of ones already blurred.
        int[] out = new int[len];
        for (int l = 0; l < lines; l++) {
            int base = l * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges, so n shrinks there; with r=8 the first pixel
                // averages 9 samples and middle pixels average 17.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int c = pix[base + k * step];
                    // The unsigned shift keeps alpha in 0..255 instead of sign-extending it.
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[i] = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
            }
            for (int i = 0; i < len; i++) {
                pix[base + i * step] = out[i];
            }
        }
    }
}
