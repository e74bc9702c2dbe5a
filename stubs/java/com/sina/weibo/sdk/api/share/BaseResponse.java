// Stand-in for the Sina Weibo SDK (com.sina.weibo.sdk): no Weibo app here; it reports not installed and authorisation fails.
package com.sina.weibo.sdk.api.share;

public class BaseResponse implements java.io.Serializable {

    /** 0 = ok, 1 = cancelled, 2 = failed. */
    public int errCode;
    public String errMsg;
}
