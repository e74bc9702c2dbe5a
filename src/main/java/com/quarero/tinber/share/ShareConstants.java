/*
 * Holds the IDs, key, redirect URI and scope that the sharing code passes to the WeChat and Weibo
 * SDKs in init.
 */
package com.quarero.tinber.share;

public interface ShareConstants {

    // 微信
    String WX_APP_ID = "YOUR_WX_APP_ID";

    // 腾讯
    String TENCENT_APP_ID = "YOUR_TENCENT_APP_ID";

    // 微博
    String WEIBO_APP_KEY = "YOUR_WEIBO_APP_KEY";

    /**
     * 微博授权重定向URI
     */
    String WEIBO_REDIRECT_URL = "http://www.redirect.example";

    /**
     * 微博授权范围（Scope），多个scope用逗号分隔
     */
    String WEIBO_SCOPE = "";
}
