/*
 * Notice holder with text, a show flag and a URL; the flag's 0/1 meaning is only documented, not
 * enforced, so any int set is kept.
 */
package com.quarero.tinber.api.resp.message;

/**
 * 系统消息类
 */
public class SystemNotice {
    private String notice_info;
    private int show_tag;/*0:不显示；1:显示*/
    /**
     * Null when never set, so callers opening it need to check for null first.
     */
    private String notice_url;

    public String getNotice_info() {
        return notice_info;
    }

    public String getNotice_url() {
        return notice_url;
    }

    public int getShow_tag() {
        return show_tag;
    }

    public void setNotice_info(String notice_info) {
        this.notice_info = notice_info;
    }

    public void setNotice_url(String notice_url) {
        this.notice_url = notice_url;
    }

    public void setShow_tag(int show_tag) {
        this.show_tag = show_tag;
    }
}
