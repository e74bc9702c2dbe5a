/*
 * Starts the system camera or image picker for a result, and reads the length of an audio file.
 * Callers match the returned activity results against the two request codes here.
 */
package com.quarero.tinber.utils;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class MediaUtil {

    public static final int REQUEST_CODE_TAKE_PHOTO = 2305;
    public static final int REQUEST_CODE_OPEN_ALBUM = 2306;

    /**
     * 启动相机
     */
    public static void takePhoto(Activity activity, File file) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("orientation", 0);
        // The camera app writes the picture into this file instead of returning a thumbnail in the
        // result.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        activity.startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
    }

    /**
     * 启动相册
     */
    public static void openAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_CODE_OPEN_ALBUM);
    }

    /**
     * 获取音频时长（秒）
     */
    public static int getAudioDuration(String path) {
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        try {
            retr.setDataSource(path);
            // The duration metadata is in milliseconds and integer division truncates, so 125900
            // ms gives 125 seconds.
            return Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Released in finally so the retriever's native resources are freed on both success
            // and failure.
            try { retr.release(); } catch (Exception e) { e.printStackTrace(); }
        }
        // Reached when the source cannot be opened or the duration is missing or not numeric, so 0
        // also stands for failure.
        return 0;
    }
}
