// Stand-in for the Tencent X5 browser SDK (com.tencent.smtt): no X5 core here; hands every call to android.webkit.WebView.
package com.tencent.smtt.export.external.interfaces;

import java.io.InputStream;

/** The platform response itself, so it goes to android.webkit unchanged. */
public class WebResourceResponse extends android.webkit.WebResourceResponse {
    public WebResourceResponse(String mimeType, String encoding, InputStream data) {
        super(mimeType, encoding, data);
    }
}
