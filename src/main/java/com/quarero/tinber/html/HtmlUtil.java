/*
 * Serves WebView resource requests for URLs ending in .html, .css, .js, .jpg, .png or .gif. It
 * opens the URL with java.net.URL and wraps the stream in a WebResourceResponse with the matching
 * MIME type and UTF-8 encoding. Other URLs, and any fetch that throws, yield null.
 */
package com.quarero.tinber.html;

import android.text.TextUtils;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.io.InputStream;
import java.net.URL;

public class HtmlUtil {

    /**
     * These are parallel arrays: the suffix at index i maps to the MIME type at index i, so both
     * must keep the same order and length.
     */
    private final static String[] DEAL_SOURCES = {".html",".css",
            ".js",".jpg",".png",".gif"};

    private final static String[] DEAL_SRC_MIMETYPES = { "text/html", "text/css",
            "application/x-javascript","image/jpeg","image/png","image/gif" };

    private static String getSourceMimeType(String urlString) {
        for(int i=0;i<DEAL_SOURCES.length;i++){
            // Matching is on the end of the whole URL, so "a.css?v=2" matches nothing and returns
            // null. The first matching suffix wins.
            if(urlString.endsWith(DEAL_SOURCES[i])){
                return DEAL_SRC_MIMETYPES[i];
            }
        }
        return null;
    }

    public static WebResourceResponse getWebResourceResponse(String url) {
        WebResourceResponse webResourceResponse = null;
        if (isSourceTypeNeedDeal(url)) {
            try {
                // The opened stream is handed to the response unread, and the WebView consumes it
                // later.
                InputStream localCopy = new URL(url).openStream();
                webResourceResponse = new WebResourceResponse(
                        getSourceMimeType(url), "UTF-8", localCopy);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return webResourceResponse;
    }

    private static boolean isSourceTypeNeedDeal(String url) {
        return !TextUtils.isEmpty(HtmlUtil.getSourceMimeType(url));
    }

}
