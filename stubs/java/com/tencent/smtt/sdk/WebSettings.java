// Stand-in for the Tencent X5 browser SDK (com.tencent.smtt): no X5 core here; hands every call to android.webkit.WebView.
package com.tencent.smtt.sdk;

public class WebSettings {
    public static final int LOAD_NO_CACHE = android.webkit.WebSettings.LOAD_NO_CACHE;

    public enum LayoutAlgorithm { NORMAL, SINGLE_COLUMN, NARROW_COLUMNS }

    public enum PluginState { ON, ON_DEMAND, OFF }

    public enum ZoomDensity { FAR, MEDIUM, CLOSE }

    public enum TextSize { SMALLEST, SMALLER, NORMAL, LARGER, LARGEST }

    private final android.webkit.WebSettings s;

    WebSettings(android.webkit.WebSettings s) {
        this.s = s;
    }

    public void setJavaScriptEnabled(boolean b) { s.setJavaScriptEnabled(b); }
    public void setJavaScriptCanOpenWindowsAutomatically(boolean b) { s.setJavaScriptCanOpenWindowsAutomatically(b); }
    public void setCacheMode(int mode) { s.setCacheMode(mode); }
    public void setLoadsImagesAutomatically(boolean b) { s.setLoadsImagesAutomatically(b); }
    public boolean getLoadsImagesAutomatically() { return s.getLoadsImagesAutomatically(); }
    public void setDatabaseEnabled(boolean b) { s.setDatabaseEnabled(b); }
    public void setDomStorageEnabled(boolean b) { s.setDomStorageEnabled(b); }
    public void setGeolocationEnabled(boolean b) { s.setGeolocationEnabled(b); }
    public void setAllowFileAccess(boolean b) { s.setAllowFileAccess(b); }
    public void setBuiltInZoomControls(boolean b) { s.setBuiltInZoomControls(b); }
    public void setSupportZoom(boolean b) { s.setSupportZoom(b); }
    public void setUseWideViewPort(boolean b) { s.setUseWideViewPort(b); }
    public void setLoadWithOverviewMode(boolean b) { s.setLoadWithOverviewMode(b); }
    public void setSupportMultipleWindows(boolean b) { s.setSupportMultipleWindows(b); }
    public boolean supportMultipleWindows() { return s.supportMultipleWindows(); }
    public void setMixedContentMode(int mode) { s.setMixedContentMode(mode); }
    public void setSaveFormData(boolean b) { s.setSaveFormData(b); }

    public void setLayoutAlgorithm(LayoutAlgorithm l) {
        s.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.valueOf(l.name()));
    }

    /**
     * Text zoom is 50 + 25 × ordinal, so SMALLEST to LARGEST give 50, 75, 100, 125 and 150 percent
     * (LARGER: 50 + 25 × 3 = 125). The platform's own setTextSize(TextSize) gives LARGER 150 and
     * LARGEST 200.
     */
    public void setTextSize(TextSize t) {
        s.setTextZoom(50 + 25 * t.ordinal());
    }

    // Gone from android.webkit on this platform: accepted and ignored.
    public void setAppCacheEnabled(boolean b) { }
    public void setSavePassword(boolean b) { }
    public void setPluginsEnabled(boolean b) { }
    public void setPluginState(PluginState p) { }
    public void setDefaultZoom(ZoomDensity z) { }
}
