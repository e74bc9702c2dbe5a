/*
 * Copies a single file or a whole directory tree from the app's assets to a path under external
 * storage on a background thread, then reports the result on the main thread. copyAssetsToSD
 * starts the thread, and copyAssetsToDst recurses through the assets and records any failure in
 * isSuccess and errorStr. The handler then passes SUCCESS or FAILED to the FileOperateCallback.
 * The callback is read only when the message is handled, so it can be set after copyAssetsToSD
 * returns, for example by chaining on the returned instance.
 */
package com.quarero.tinber.live.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class FileCopyUtils {

    Context context;

    private static FileCopyUtils instance;

    String errorStr;

    private FileCopyUtils(Context context) {
        super();
        this.context = context;
    }

    /**
     * Keeps the first Context it is given; later calls return the same instance and ignore their
     * argument.
     */
    public static FileCopyUtils getInstance(Context context) {
        if (instance == null)
            instance = new FileCopyUtils(context);
        return instance;
    }


    /**
     * Reset to true at the start of each copy and cleared on any exception; every copy started on
     * this instance shares this flag and errorStr.
     */
    volatile boolean isSuccess;

    public FileCopyUtils copyAssetsToSD(final String srcPath,
                                        final String sdPath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                isSuccess = true;
                copyAssetsToDst(context, srcPath, sdPath);
                if (isSuccess)
                    handler.obtainMessage(SUCCESS).sendToTarget();
                else
                    handler.obtainMessage(FAILED, errorStr).sendToTarget();
            }
        }).start();
        return this;
    }

    /**
     * 将assets中的内容copy到 SD卡的目录下
     *
     * @param context Context 使用CopyFiles类的Activity
     * @param srcPath String 原文件路径 如：/aa （从assets文件夹下的目录路径）
     * @param sdPath  String 要复制到的目标文件路径 如：/bb
     */
    final void copyAssetsToDst(Context context, String srcPath, String sdPath) {
        try {
            String[] fileNames = context.getAssets().list(srcPath);// 获取assets目录下的所有文件及目录名
            // AssetManager.list returns an empty array for a plain file, so an empty listing is
            // copied as a file and a non-empty listing is treated as a directory.
            if (fileNames.length <= 0) {// 如果是文件
                File file = new File(Environment.getExternalStorageDirectory(), sdPath);
                InputStream is = context.getAssets().open(srcPath);
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                    byte[] buffer = new byte[1024];
                    int byteCount = 0;
                    while ((byteCount = is.read(buffer)) != -1) {// 循环从输入流读取 buffer字节
                        fos.write(buffer, 0, byteCount);// 将读取的输入流写入到输出流
                    }
                    fos.flush();
                } finally {
                    is.close();
                    if (fos != null) {
                        fos.close();
                    }
                }

            } else {// 如果是目录
                File file = new File(Environment.getExternalStorageDirectory(), sdPath);
                if (!file.exists()) {// 如果文件夹不存在，则创建
                    file.mkdirs();
                }
                for (String fileName : fileNames) {
                    // An empty srcPath is the assets root, whose entries are named without a
                    // leading separator, so the child path is just the name: for srcPath "" and
                    // entry "a", the recursion uses "a", not "/a".
                    if (!srcPath.equals("")) {
                        copyAssetsToDst(context, srcPath + File.separator + fileName, sdPath + File.separator + fileName);
                    } else {// 如果是目录名为空，说明是assets文件夹
                        copyAssetsToDst(context, fileName, sdPath + File.separator + fileName);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            errorStr = e.getMessage();
            isSuccess = false;
        }
    }


    private static final int FAILED = 0;
    private static final int SUCCESS = 1;

    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (callback != null) {
                if (msg.what == SUCCESS) {
                    callback.onSuccess();
                }
                if (msg.what == FAILED) {
                    callback.onFailed((String) msg.obj);
                }
            }
        }
    };


    FileOperateCallback callback;

    public interface FileOperateCallback {
        void onSuccess();

        void onFailed(String error);
    }

    public void setFileOperateCallback(FileOperateCallback callback) {
        this.callback = callback;
    }

}
