/*
 * Holds one comment entry: who posted it, their avatar, the text, and, for replies, the reply
 * target and reply text. Each constructor fills a different subset of fields, so which fields are
 * set depends on the constructor used. The public fields can be read and written directly or
 * through the getters and setters; both paths reach the same storage.
 */
package com.quarero.tinber.bean.danmu;

public class Danmu {
    public long id;
    public int userId;
    public String type;
    public String avatar;
    public String comment;
    public String comment_type;
    public String nickname;
    public String to_nickname;
    public String replystring;


    /**
     * Sets id, user, type, avatar and text; comment_type, nickname, to_nickname and replystring
     * stay null.
     */
    public Danmu(long id, int userId, String type, String avatar, String comment) {

        this.id = id;
        this.userId = userId;
        this.type = type;
        this.avatar = avatar;
        this.comment = comment;
    }

    /**
     * Sets only avatar and text, so id and userId stay 0 and every other String field stays null.
     */
    public Danmu(String avatar, String comment) {

        this.avatar = avatar;
        this.comment = comment;
    }

    /**
     * Fills the reply-related fields; id and userId stay 0 and type stays null.
     */
    public Danmu(String comment_type, String nickname, String avatar, String to_nickname, String comment,
                 String replystring) {

        this.comment_type = comment_type;
        this.nickname = nickname;
        this.avatar = avatar;
        this.to_nickname = to_nickname;
        this.comment = comment;
        this.replystring = replystring;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getComment() {
        return comment;
    }

    public String getComment_type() {
        return comment_type;
    }

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getReplystring() {
        return replystring;
    }

    public String getTo_nickname() {
        return to_nickname;
    }

    public String getType() {
        return type;
    }


    public int getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setComment_type(String comment_type) {
        this.comment_type = comment_type;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReplystring(String replystring) {
        this.replystring = replystring;
    }

    public void setTo_nickname(String to_nickname) {
        this.to_nickname = to_nickname;
    }

    public void setType(String type) {
        this.type = type;
    }


    public void setUserId(int userId) {
        this.userId = userId;
    }
}
