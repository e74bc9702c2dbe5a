/*
 * Fixes photo orientation. readPictureDegree turns the EXIF orientation tag into 0, 90, 180 or
 * 270, and amendRotatePhoto rotates the decoded image by that amount and saves it as a new JPEG in
 * the cache directory. Whenever nothing needs doing or something fails, the original path is
 * returned, so callers can always use the result.
 */
package com.quarero.tinber.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 按EXIF方向旋转照片，返回修正后副本的路径
 */
public class PhotoBitmapUtils {
    public static String amendRotatePhoto(String path, Context context) {
        int degree = readPictureDegree(path);
        if (degree == 0) {
            return path;
        }
        // An unreadable image also falls back to the original path.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return path;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // The bitmap is rotated with filtering, so a 90 or 270 degree turn swaps width and height.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // Uses external cache when available and internal cache otherwise; the timestamp name
        // keeps earlier outputs from being overwritten.
        File out = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(),
                "rotate_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(out);
            // Re-encoded at quality 90; the copy does not carry the original EXIF data.
            rotated.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.close();
            return out.getAbsolutePath();
        } catch (IOException e) {
            return path;
        }
    }

    /**
     * Orientations other than the three rotations, such as mirrored ones, and unreadable files all
     * map to 0.
     */
    public static int readPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
