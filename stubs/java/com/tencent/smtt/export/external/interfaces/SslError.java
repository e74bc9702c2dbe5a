// Stand-in for the Tencent X5 browser SDK (com.tencent.smtt): no X5 core here; hands every call to android.webkit.WebView.
package com.tencent.smtt.export.external.interfaces;

public class SslError {
    final android.net.http.SslError e;

    public SslError(android.net.http.SslError e) {
        this.e = e;
    }
}
