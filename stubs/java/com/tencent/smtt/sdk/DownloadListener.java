// Stand-in for the Tencent X5 browser SDK (com.tencent.smtt): no X5 core here; hands every call to android.webkit.WebView.
package com.tencent.smtt.sdk;

public interface DownloadListener {
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}
