/*
 * Two file helpers. The first copies the direct entries of an assets folder into a disk directory,
 * skipping files that already exist and deleting any partly written file. The second creates a
 * uniquely named JPEG file in DCIM, or in the app cache when DCIM is unavailable.
 */
package com.quarero.tinber.live.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具：复制assets、创建拍照临时文件
 */
public class FileUtils {

    /** 把assets下的目录复制到destDir */
    public static void CopyAssets(Context context, String assetDir, String destDir) {
        try {
            // Only direct entries are listed. An IOException on any single file ends the whole
            // loop through the outer catch, so later files are not copied.
            String[] files = context.getAssets().list(assetDir);
            if (files == null) {
                return;
            }
            File dir = new File(destDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            for (String name : files) {
                File out = new File(dir, name);
                // Existing files are never overwritten, so a second run copies only what is
                // missing and keeps any older content.
                if (out.exists()) {
                    continue;
                }
                InputStream in = context.getAssets().open(assetDir + "/" + name);
                OutputStream os = null;
                // done becomes true only after a full write and a successful close, so the finally
                // block deletes the output file on any failure in between.
                boolean done = false;
                try {
                    os = new FileOutputStream(out);
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                    // The stream is closed here and set to null so the finally block doesn't close
                    // it a second time; a failing close here also counts as a failed copy.
                    os.close();
                    os = null;
                    done = true;
                } finally {
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (!done) {
                        out.delete();
                    }
                    in.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** 拍照用的临时文件 */
    public static File createTmpFile(Context context) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // Falls back to the app cache when external storage isn't mounted, or when DCIM neither
        // exists nor can be created.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !(dir.exists() || dir.mkdirs())) {
            dir = context.getCacheDir();
        }
        // createTempFile adds its own unique part between prefix and suffix, giving names like
        // multi_image_<millis><digits>.jpg.
        return File.createTempFile("multi_image_" + System.currentTimeMillis(), ".jpg", dir);
    }
}
