/*
 * Notice holder with a title, text, an int type code and an int show flag, whose meanings are
 * given in the inline comments. Setters store any int; values outside the listed codes are not
 * rejected here, so callers comparing them must handle other numbers.
 */
package com.quarero.tinber.api.resp.message;

/**
 * 服务器公告
 */

public class ServerStatusNotice {
    /**
     * Only this notice type has a title; SystemNotice has text, flag and URL but no title.
     */
    private String title;

    private String notice_info;
    private int notice_type;/*充值提示：1；提现提示：2；*/
    private int show_tag;/*0:不显示；1:显示*/

    public String getNotice_info() {
        return notice_info;
    }

    public int getNotice_type() {
        return notice_type;
    }

    public int getShow_tag() {
        return show_tag;
    }

    public String getTitle() {
        return title;
    }

    public void setNotice_info(String notice_info) {
        this.notice_info = notice_info;
    }

    public void setNotice_type(int notice_type) {
        this.notice_type = notice_type;
    }

    public void setShow_tag(int show_tag) {
        this.show_tag = show_tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
