// Stand-in for the Sina Weibo SDK (com.sina.weibo.sdk): no Weibo app here; it reports not installed and authorisation fails.
package com.sina.weibo.sdk.api;

public class TextObject {

    public String text;
}
