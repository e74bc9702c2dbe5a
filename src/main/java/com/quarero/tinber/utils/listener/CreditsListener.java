/*
 * Callbacks that a points-mall web page triggers, each passing the X5 WebView that made the
 * request.
 */
package com.quarero.tinber.utils.listener;

import com.tencent.smtt.sdk.WebView;

/**
 * 积分商城页面回调
 */
public interface CreditsListener {
    void onLoginClick(WebView webView, String currentUrl);

    void onLocalRefresh(WebView webView, String credits);

    void onCopyCode(WebView webView, String code);
}
