/*
 * Downloads an APK through the system DownloadManager, shows progress toasts while it runs, and
 * opens the installer once the download succeeds and matches the running app. Call the constructor
 * first: it clears any old file at the target path and registers a completion receiver and a
 * content observer. execute then enqueues the request and stores its id under APK_DOWNLOAD_ID. The
 * receiver and the progress query both read that stored id to pick out this download from all
 * others.
 */
package com.quarero.tinber.ui.launch;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Arrays;

import com.quarero.tinber.api.req.SimpleSubscriber;
import com.quarero.tinber.view.OnlyToast;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ApkDownLoad {
    public static final String APK_DOWNLOAD_ID = "apkDownloadId";
    public static final String DOWNLOAD_FILE_NAME = "TinberFM.apk";
    public static final String DOWNLOAD_FOLDER_NAME = Environment.DIRECTORY_DOWNLOADS;
    public static final Uri CONTENT_URI = Uri.parse("content://downloads/my_downloads");

    private DownloadManager downloadManager;
    private CompleteReceiver completeReceiver;
    private String url;
    private Context context;
    private String notificationTitle;
    private String notificationDescription;

    private ContentObserver mContentObserver = new DownloadObserver(this, null);

    public ApkDownLoad(Context context, String url, String notificationTitle, String notificationDescription) {
        this.context = context;
        this.url = url;
        this.notificationTitle = notificationTitle;
        this.notificationDescription = notificationDescription;
        // Deleting any old copy first keeps the path from getFileName, which the receiver later
        // checks and installs, from pointing at a stale file.
        File file = new File(getFileName());
        if (file.exists())
            file.delete();
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        completeReceiver = new CompleteReceiver();
        // The receiver and observer stay registered until the receiver sees this download succeed,
        // and nothing else here unregisters them.
        context.registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        context.getContentResolver().registerContentObserver(CONTENT_URI, true, mContentObserver);
    }

    private String getFileName() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + DOWNLOAD_FOLDER_NAME + File.separator + DOWNLOAD_FILE_NAME;
    }

    /**
     * 安装应用
     *
     * @param context
     * @param filePath
     */
    public static boolean install(Context context, String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        boolean result = false;
        File file = (new File(filePath));
        // Only a non-empty regular file is handed to the installer; an empty or missing file
        // returns false and starts nothing.
        if (file != null && file.length() > 0 && file.exists() && file.isFile()) {
            intent.setDataAndType(Uri.parse("file://" + filePath), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            result = true;
        }
        return result;
    }

    class CompleteReceiver extends BroadcastReceiver {
        /**
         * This method is called when the BroadcastReceiver is receiving an Intent
         * broadcast.
         *
         * @param context
         * @param intent
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every finished download on the device fires this broadcast, so its id is compared
            // with the stored one to ignore the others.
            long completeDownLoadId = intent.getLongExtra(
                    DownloadManager.EXTRA_DOWNLOAD_ID, 0);
            long currentDownLoadId = PreferencesUtils.getLong(context,
                    ApkDownLoad.APK_DOWNLOAD_ID);
            if (completeDownLoadId == currentDownLoadId) {
                // Only STATUS_SUCCESSFUL proceeds; any other status, or -1 when no row exists,
                // leaves the stored id, receiver and observer in place.
                if (queryDownloadStatus(downloadManager, currentDownLoadId) == DownloadManager.STATUS_SUCCESSFUL) {
                    PreferencesUtils.removeSharedPreferenceByKey(context, ApkDownLoad.APK_DOWNLOAD_ID);
                    context.unregisterReceiver(completeReceiver);
                    context.getContentResolver().unregisterContentObserver(mContentObserver);
                    // The installer opens only for an archive with this app's package name and the
                    // same signatures as the installed copy; otherwise the file just stays in
                    // Downloads.
                    if (isSignedLikeInstalledApp(context, getFileName())) {
                        install(context, getFileName());
                    }
                }
            }
        }
    }

    /**
     * Returns false when the archive can't be parsed, has no signatures, names another package, or
     * the installed package is not found. Returns true only when both signature arrays match
     * element by element.
     */
    private static boolean isSignedLikeInstalledApp(Context context, String filePath) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(filePath, PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns the COLUMN_STATUS of the row for the given id, or -1 when there is no cursor or no
     * row; the cursor is closed in finally even if reading throws.
     */
    public static int queryDownloadStatus(DownloadManager downloadManager, long completeDownLoadId) {
        int result = -1;
        DownloadManager.Query query = new DownloadManager.Query()
                .setFilterById(completeDownLoadId);
        Cursor cursor = null;
        try {
            cursor = downloadManager.query(query);
            if (null != cursor && cursor.moveToFirst()) {
                result = cursor.getInt(cursor
                        .getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * The observer calls this on every change under the downloads URI, so one download can raise
     * many toasts; it reads the stored id's byte counts.
     */
    final void queryDownloadStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        long id = PreferencesUtils.getLong(context, APK_DOWNLOAD_ID);
        query.setFilterById(id);
        Cursor c = downloadManager.query(query);
        if (c != null && c.moveToFirst()) {
            int titleIndex = c.getColumnIndex(DownloadManager.COLUMN_TITLE);
            int totalIndex = c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
            int downloadIndex = c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
            final long totalSize = c.getLong(totalIndex);
            final long downloadSize = c.getLong(downloadIndex);
            // A total of zero or less is skipped, which avoids dividing by zero before the size is
            // known.
            if (totalSize > 0) {
                // The one-item Observable only moves the toast onto the main thread, since the
                // observer has no Handler and may call in from another thread.
                Observable.just(0)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SimpleSubscriber<Integer>() {
                            @Override
                            public void onNext(Integer z) {
                                // Multiplying in long before dividing keeps large sizes from
                                // overflowing; for example 512 of 2048 bytes gives 51200 / 2048 =
                                // 25, shown as 25%.
                                int downloadProcess = (int) ((downloadSize * 100) / totalSize);
                                OnlyToast.show(downloadProcess + "%");
                            }
                        });

            }
        }
        if (c != null) {
            c.close();
        }
    }

    public void execute() {
        long id = PreferencesUtils.getLong(context, APK_DOWNLOAD_ID);
        // A stored id other than -1 marks an earlier request, which is removed from
        // DownloadManager and its key cleared before the new one is enqueued.
        if (id != -1) {
            downloadManager.remove(id);
            PreferencesUtils.removeSharedPreferenceByKey(context, APK_DOWNLOAD_ID);
        }

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(notificationTitle);
        request.setDescription(notificationDescription);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setVisibleInDownloadsUi(false);
        File export = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (!(export.exists() && export.isDirectory())) {
            export.mkdirs();
        }

        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, DOWNLOAD_FILE_NAME);
        request.setMimeType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url)));

        // enqueue returns the new download id, which is saved so that the receiver and the
        // progress query can recognise this download.
        PreferencesUtils.putLong(context, APK_DOWNLOAD_ID, downloadManager.enqueue(request));
    }
}
