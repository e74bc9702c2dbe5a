/*
 * Opens the camera or the gallery, then the system crop screen, from the given Activity, using
 * request codes 1, 2 and 3. The host's onActivityResult must pass code 1 to clipImageCameraPath
 * and code 2 to clipImageAlbumPath with the result data; code 3 means cropping has finished. The
 * camera and crop outputs go to two fixed file names in the external cache directory, or the
 * internal cache directory when there is none, so each run overwrites the previous files.
 */
package com.quarero.tinber.view.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.quarero.tinber.view.OnlyToast;

import java.io.File;

/**
 * 拍照或相册选图后裁剪（请求码：拍照1，相册2，裁剪完成3）
 */
public class PhotoHelp {
    private static final int CAMERA_REQUEST_CODE = 1;
    private static final int ALBUM_REQUEST_CODE = 2;
    private static final int IMAGE_COMPLETE = 3;
    private final Activity mActivity;
    private final File mCameraFile;
    private final File mClipFile;

    public PhotoHelp(Context context) {
        // The context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        mActivity = (Activity) context;
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        mCameraFile = new File(dir, "camera_photo.jpg");
        mClipFile = new File(dir, "clip_photo.jpg");
    }

    public void photoByCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full-size photo to mCameraFile, which clipImageCameraPath later
        // crops.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCameraFile));
        start(intent, CAMERA_REQUEST_CODE);
    }

    public void photoByAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        start(intent, ALBUM_REQUEST_CODE);
    }

    public void clipImageCameraPath() {
        clip(Uri.fromFile(mCameraFile));
    }

    public void clipImageAlbumPath(Intent result) {
        // A cancelled pick returns null data, and then no crop starts.
        if (result != null && result.getData() != null) {
            clip(result.getData());
        }
    }

    /** 裁剪，结果写入mClipFile */
    private void clip(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        // Asks for a square crop, and with return-data false the result is written to the file
        // rather than returned as a bitmap extra.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("return-data", false);
        intent.putExtra("path", mClipFile.getAbsolutePath());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mClipFile));
        start(intent, IMAGE_COMPLETE);
    }

    private void start(Intent intent, int requestCode) {
        // When no app can handle the intent a toast is shown instead of starting the activity,
        // which would throw.
        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
            mActivity.startActivityForResult(intent, requestCode);
        } else {
            OnlyToast.show("无法打开");
        }
    }
}
