/*
 * One comment record. It holds ids for the comment, the program list, the author and a further
 * customer, then display fields for nickname, avatar, text and time, a comment type, and an int
 * customer status. Reply details follow as replystring, to_nickname and to_comment, and compert_id
 * comes last. Every String field stays null until set. compert_id has only a getter; each other
 * field has both a getter and a setter.
 */
package com.quarero.tinber.api.resp.programcomment;

public class ProgramCommentListByAlbumId {
    /**
     * Every identifier is a String, so matching ids means comparing with equals, never ==.
     */
    private String program_comment_id;
    private String program_list_id;
    /**
     * customer_id and spokesman_customer_id are independent fields, and this class does not
     * compare or link them.
     */
    private String customer_id;
    private String spokesman_customer_id;
    private String nickname;
    private String avatar;
    private String comment;
    /**
     * comment_time is kept as raw text, so this class does no date parsing or ordering by time.
     */
    private String comment_time;
    private String comment_type;
    /**
     * customer_status is the only int field, so it reads 0 when unset, while the String fields
     * read null.
     */
    private int customer_status;
    /**
     * replystring, to_nickname and to_comment are stored independently, so nothing here keeps them
     * in agreement.
     */
    private String replystring;
    private String to_nickname;
    private String to_comment;
    /**
     * compert_id has no setter, so this class can only read it.
     */
    private String compert_id;

    public String getProgram_comment_id() {
        return program_comment_id;
    }

    public void setProgram_comment_id(String program_comment_id) {
        this.program_comment_id = program_comment_id;
    }

    public String getProgram_list_id() {
        return program_list_id;
    }

    public void setProgram_list_id(String program_list_id) {
        this.program_list_id = program_list_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getSpokesman_customer_id() {
        return spokesman_customer_id;
    }

    public void setSpokesman_customer_id(String spokesman_customer_id) {
        this.spokesman_customer_id = spokesman_customer_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment_time() {
        return comment_time;
    }

    public void setComment_time(String comment_time) {
        this.comment_time = comment_time;
    }

    public String getComment_type() {
        return comment_type;
    }

    public void setComment_type(String comment_type) {
        this.comment_type = comment_type;
    }

    public int getCustomer_status() {
        return customer_status;
    }

    public void setCustomer_status(int customer_status) {
        this.customer_status = customer_status;
    }

    public String getReplystring() {
        return replystring;
    }

    public void setReplystring(String replystring) {
        this.replystring = replystring;
    }

    public String getTo_nickname() {
        return to_nickname;
    }

    public void setTo_nickname(String to_nickname) {
        this.to_nickname = to_nickname;
    }

    public String getTo_comment() {
        return to_comment;
    }

    public void setTo_comment(String to_comment) {
        this.to_comment = to_comment;
    }

    public String getCompert_id() {
        return compert_id;
    }
}
