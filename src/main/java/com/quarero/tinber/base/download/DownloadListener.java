/*
 * Callbacks DownloadService makes for each download stage, each keyed by program id; onFinish
 * carries no file path.
 */
package com.quarero.tinber.base.download;

public interface DownloadListener {

    void onPrepare(String programID);

    void onStart(String programID);

    void onStop(String programID);

    void onFinish(String programID);

    void onError(String programID);

    void onProgressChanged(String programID, int percent);
}
