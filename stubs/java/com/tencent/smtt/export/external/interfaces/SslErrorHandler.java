// Stand-in for the Tencent X5 browser SDK (com.tencent.smtt): no X5 core here; hands every call to android.webkit.WebView.
package com.tencent.smtt.export.external.interfaces;

public class SslErrorHandler {
    private final android.webkit.SslErrorHandler h;

    public SslErrorHandler(android.webkit.SslErrorHandler h) {
        this.h = h;
    }

    public void cancel() {
        h.cancel();
    }
}
