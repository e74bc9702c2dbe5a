/*
 * Bean of five Strings: name, content, time, reply and replyname. The first three have getters and
 * setters. reply and replyname have getters only.
 */
package com.quarero.tinber.api.resp.play;

public class Yesterday {
    private String name;
    private String content;
    private String time;
    private String reply;
    private String replyname;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * reply and replyname have no setter here, so this class can only read them and never change
     * them.
     */
    public String getReply() {
        return reply;
    }

    public String getReplyname() {
        return replyname;
    }
}
