/*
 * Starts the system crop screen for a picked image and reads the cropped file back. A single
 * shared instance is built from the first activity passed to getInstance, and its file paths are
 * reused for every later activity. The crop output goes to a file, which handleCropResult decodes
 * once the caller forwards the REQUEST_CROP result.
 */
package com.quarero.tinber.live.image;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.quarero.tinber.view.OnlyToast;

import java.io.File;

/**
 * 拍照、选图后裁剪（系统裁剪，结果请求码69，出错96）
 */
public class TakeImgUtil {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    private static TakeImgUtil instance;
    /** 拍照保存的临时路径 */
    public String mTempPhotoPath;
    private final String mCropPath;

    private TakeImgUtil(Activity activity) {
        // getExternalCacheDir returns null when external storage is unavailable, so the internal
        // cache is used instead.
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        mTempPhotoPath = new File(dir, "photo.jpg").getAbsolutePath();
        mCropPath = new File(dir, "crop.jpg").getAbsolutePath();
    }

    public static TakeImgUtil getInstance(Activity activity) {
        if (instance == null) {
            instance = new TakeImgUtil(activity);
        }
        return instance;
    }

    public void startCropActivity(Uri uri, Activity activity) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // Asks for a 1:1 crop scaled to 512 by 512 pixels, written to the crop file instead of
        // returned inside the intent.
        intent.putExtra("outputX", 512);
        intent.putExtra("outputY", 512);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mCropPath)));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // Starting an intent that no activity can handle would throw, so devices without a crop
        // screen get a toast instead.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, REQUEST_CROP);
        } else {
            OnlyToast.show("无法裁剪图片");
        }
    }

    public void handleCropResult(Intent result, OnPictureSelectedListener listener) {
        File file = new File(mCropPath);
        // The result intent is not read; the image comes from the crop file. A missing or
        // undecodable file shows a toast and skips the listener.
        Bitmap bitmap = file.exists() ? BitmapFactory.decodeFile(mCropPath) : null;
        if (bitmap == null) {
            OnlyToast.show("无法剪切选择图片");
            return;
        }
        if (listener != null) {
            listener.onPictureSelected(Uri.fromFile(file), bitmap);
        }
    }

    public void handleCropError(Intent result) {
        OnlyToast.show("无法剪切选择图片");
    }

    public interface OnPictureSelectedListener {
        void onPictureSelected(Uri fullPhotoUri, Bitmap bitmap);
    }
}
