// Stand-in for the Sina Weibo SDK (com.sina.weibo.sdk): no Weibo app here; it reports not installed and authorisation fails.
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {

    public WeiboException(String message) {
        super(message);
    }
}
