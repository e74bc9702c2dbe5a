/*
 * Holds one barrage entry as a plain mutable record of eleven String fields. Each field has a
 * getter and setter pair that reads or writes it directly. No value is parsed or checked, so
 * values that look like numbers, such as the publish time, type code and order, stay text. Any
 * caller that compares, sorts or does arithmetic on them must convert them first. A field that was
 * never set reads back as null.
 */
package com.quarero.tinber.api.resp.barrage;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until a
 * setter fills it.
 */
public class BarrageInfo {
    private String avatar;  //头像地址
    private String comment;  //评论内容
    /**
     * Stored as text, so it must go through Long.parseLong before any time arithmetic; a null or
     * empty value makes that call throw NumberFormatException.
     */
    private String comment_datetime;  //消息发布时间（毫秒）
    private String comment_time; //评论时间
    /**
     * Held as a String, so a check against the type codes must compare text such as "3" with
     * equals, or parse it first.
     */
    private String comment_type; //3 普通 5 在线抽奖
    private String nickname; //评论人名称
    /**
     * Sorting on this field as a String is lexical, so "10" orders before "9"; parse it to a
     * number to get numeric order.
     */
    private String order_number; //消息顺序
    private String program_comment_id; //弹幕ID
    private String replystring; //显示“@”
    private String to_comment; //被回复内容
    /**
     * Like the other fields, it is stored exactly as given, so an entry that is not a reply simply
     * leaves it null.
     */
    private String to_nickname; //被回复人的名称

    /**
     * 头像地址
     */
    public String getAvatar() {
        return avatar;
    }
    /**
     * 评论内容
     */
    public String getComment() {
        return comment;
    }
    /**
     * 消息发布时间（毫秒）
     */
    public String getComment_datetime() {
        return comment_datetime;
    }
    /**
     * 评论时间
     */
    public String getComment_time() {
        return comment_time;
    }
    /**
     * 3 普通 5 在线抽奖
     */
    public String getComment_type() {
        return comment_type;
    }
    /**
     * 评论人名称
     */
    public String getNickname() {
        return nickname;
    }
    /**
     * 消息顺序
     */
    public String getOrder_number() {
        return order_number;
    }
    /**
     * 弹幕ID
     */
    public String getProgram_comment_id() {
        return program_comment_id;
    }
    /**
     * 显示“@”
     */
    public String getReplystring() {
        return replystring;
    }
    /**
     * 被回复内容
     */
    public String getTo_comment() {
        return to_comment;
    }
    /**
     * 被回复人的名称
     */
    public String getTo_nickname() {
        return to_nickname;
    }
    /**
     *  头像地址
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
    /**
     *  评论内容
     */
    public void setComment(String comment) {
        this.comment = comment;
    }
    /**
     *  消息发布时间（毫秒）
     */
    public void setComment_datetime(String comment_datetime) {
        this.comment_datetime = comment_datetime;
    }
    /**
     *  评论时间
     */
    public void setComment_time(String comment_time) {
        this.comment_time = comment_time;
    }
    /**
     *  3 普通 5 在线抽奖
     */
    public void setComment_type(String comment_type) {
        this.comment_type = comment_type;
    }
    /**
     *  评论人名称
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    /**
     *  消息顺序
     */
    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }
    /**
     *  弹幕ID
     */
    public void setProgram_comment_id(String program_comment_id) {
        this.program_comment_id = program_comment_id;
    }
    /**
     *  显示“@”
     */
    public void setReplystring(String replystring) {
        this.replystring = replystring;
    }
    /**
     * 被回复内容
     */
    public void setTo_comment(String to_comment) {
        this.to_comment = to_comment;
    }
    /**
     *  被回复人的名称
     */
    public void setTo_nickname(String to_nickname) {
        this.to_nickname = to_nickname;
    }
}
