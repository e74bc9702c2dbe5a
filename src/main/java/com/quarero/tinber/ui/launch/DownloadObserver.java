/*
 * Passes every change notification from the observed downloads URI to
 * ApkDownLoad.queryDownloadStatus, which turns it into a progress toast.
 */
package com.quarero.tinber.ui.launch;

import android.database.ContentObserver;
import android.os.Handler;

class DownloadObserver extends ContentObserver {
    final ApkDownLoad apkDownLoad;

    DownloadObserver(ApkDownLoad apkDownLoad, Handler handler) {
        super(handler);
        this.apkDownLoad = apkDownLoad;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        apkDownLoad.queryDownloadStatus();
    }
}
