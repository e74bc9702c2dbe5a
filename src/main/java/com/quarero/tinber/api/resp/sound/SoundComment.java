/*
 * Holds one comment row: its text and id, the author's id, nickname and head icon, a time string,
 * and the comment and nickname it targets when it is a reply. The two int fields default to 0 when
 * never set, while every string field defaults to null.
 */
package com.quarero.tinber.api.resp.sound;

public class SoundComment {
    /**
     * Kept as an int rather than a boolean, so whatever value the setter receives is stored
     * unchanged and callers decide how to read it.
     */
    private int allow_delete;
    private String comment;
    private String comment_id;
    private String comment_time;
    private String customer_id;
    private String head_icon;
    private String nick_name;
    private String reply_tip;
    /**
     * target_comment and target_nick_name stay null unless set, so code reading them must handle
     * the case where they are absent.
     */
    private String target_comment;
    private String target_nick_name;
    /**
     * total is stored on each comment rather than on the wrapping response, and it reads 0 when
     * never set.
     */
    private int total;

    public int getAllow_delete() {
        return this.allow_delete;
    }

    public String getComment() {
        return this.comment;
    }

    public String getComment_id() {
        return this.comment_id;
    }

    public String getComment_time() {
        return this.comment_time;
    }

    public String getCustomer_id() {
        return this.customer_id;
    }

    public String getHead_icon() {
        return this.head_icon;
    }

    public String getNick_name() {
        return this.nick_name;
    }

    public String getReply_tip() {
        return this.reply_tip;
    }

    public String getTarget_comment() {
        return this.target_comment;
    }

    public String getTarget_nick_name() {
        return this.target_nick_name;
    }

    public int getTotal() {
        return this.total;
    }

    public void setAllow_delete(int allow_delete) {
        this.allow_delete = allow_delete;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setComment_time(String comment_time) {
        this.comment_time = comment_time;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setHead_icon(String head_icon) {
        this.head_icon = head_icon;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setReply_tip(String reply_tip) {
        this.reply_tip = reply_tip;
    }

    public void setTarget_comment(String target_comment) {
        this.target_comment = target_comment;
    }

    public void setTarget_nick_name(String target_nick_name) {
        this.target_nick_name = target_nick_name;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
