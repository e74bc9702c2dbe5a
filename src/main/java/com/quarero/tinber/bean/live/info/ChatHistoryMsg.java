/*
 * Holds one body string; the package-private field can also be read directly by code in this
 * package.
 */
package com.quarero.tinber.bean.live.info;

public class ChatHistoryMsg {

    String body;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
