// Stand-in for the multi-task HTTP downloader (cn.a.a, names as the app writes them): a small working downloader over HttpURLConnection, keyed by URL.
package cn.a.a.b;

import java.io.File;

/** Download listener; every step does nothing unless overridden. Called from the download thread. */
public class b {
    public void onPrepare() {
    }

    public void onStart(String fileName, String realUrl, int fileLength) {
    }

    public void onProgress(int progress) {
    }

    public void onStop(int progress) {
    }

    public void onFinish(File file) {
    }

    public void onError(int status, String error) {
    }
}
