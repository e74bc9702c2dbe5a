/*
 * Builds the intents for picking an image from the gallery or taking a photo, and turns the
 * returned result into a file path. takeBigPicture records its output path in a static field,
 * which getTakePicturePath reads after the camera returns.
 */
package com.quarero.tinber.utils;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * 网页选图：相册与拍照
 */
public class ImageUtil {
    /**
     * Overwritten by every takeBigPicture call, so only the most recent capture path is available.
     */
    private static String takePicturePath;

    public static Intent choosePicture() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        return Intent.createChooser(intent, null);
    }

    public static Intent takeBigPicture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File dir = new File(Environment.getExternalStorageDirectory(), "Tinber/camera");
        // Creates the Tinber/camera folder on external storage if it does not exist.
        dir.mkdirs();
        // A millisecond timestamp names each capture so successive photos do not overwrite each
        // other.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        takePicturePath = file.getAbsolutePath();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        return intent;
    }

    public static String getTakePicturePath() {
        return takePicturePath;
    }

    /**
     * Returns null when there is no data or URI. A file URI gives its path directly. Content URIs
     * are resolved through the MediaStore DATA column of the first row, and the cursor is closed
     * in every case.
     */
    public static String retrievePath(Context context, Intent sourceIntent, Intent data) {
        Uri uri = data != null ? data.getData() : null;
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
