// Stand-in for the Tencent X5 browser SDK (com.tencent.smtt): no X5 core here; hands every call to android.webkit.WebView.
package com.tencent.smtt.export.external.interfaces;

public class JsResult {
    private final android.webkit.JsResult r;

    public JsResult(android.webkit.JsResult r) {
        this.r = r;
    }

    public void confirm() {
        r.confirm();
    }
}
