/*
 * Describes one system message: id, text, reply flag, sender and sender image, a time string and a
 * reference string. Unlike CommentMessage it neither implements Parcelable nor extends BaseBean,
 * so it cannot be written to a Parcel by itself. Every field is a plain value with a getter and
 * setter and no checks.
 */
package com.quarero.tinber.bean.personal.msg;

public class SystemMessage {

    // 系统留言ID
    private String systemMessageID;
    // 系统留言
    private String systemMessage;
    // 留言的回复标志位
    private int replyflg;
    // 系统发信人
    private String sender;
    // 发信人图像URL
    private String senderImage;
    // 留言时间
    private String systemMessageDateTime;
    /**
     * Reference string, stored and returned as set with no parsing.
     */
    private String reference;

    public String getReference() {
        return reference;
    }

    /**
     * Returned as the raw int; no meaning is attached to its values here.
     */
    public int getReplyflg() {
        return replyflg;
    }

    public String getSender() {
        return sender;
    }

    public String getSenderImage() {
        return senderImage;
    }

    public String getSystemMessage() {
        return systemMessage;
    }

    /**
     * Time stays text, and no date parsing or formatting happens in this class.
     */
    public String getSystemMessageDateTime() {
        return systemMessageDateTime;
    }

    public String getSystemMessageID() {
        return systemMessageID;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setReplyflg(int replyflg) {
        this.replyflg = replyflg;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setSenderImage(String senderImage) {
        this.senderImage = senderImage;
    }

    public void setSystemMessage(String systemMessage) {
        this.systemMessage = systemMessage;
    }

    public void setSystemMessageDateTime(String systemMessageDateTime) {
        this.systemMessageDateTime = systemMessageDateTime;
    }

    public void setSystemMessageID(String systemMessageID) {
        this.systemMessageID = systemMessageID;
    }
}
