/*
 * Plain holder for one system message: its id, text, time and sender, plus fields for an anchor,
 * an interactive question and its answer, a reply flag and extra info. Field names mix camelCase
 * and snake_case, and each getter and setter keeps its field's name as it stands, so renaming a
 * field also renames its accessors. All values are stored and returned unchanged.
 */
package com.quarero.tinber.bean.system;

/**
 * 系统消息详细数据
 */
public class SystemMessageBean {
    /**
     * 消息ID
     */
    private String systemMessageID;

    /**
     * 消息内容
     */
    private String systemMessage;

    /**
     * 消息时间
     */
    private String systemMessageDateTime;

    /**
     * 发送者
     */
    private String sender;

    /**
     * 发送者头像
     */
    private String senderImage;
    /**
     * 管理员类型
     */
    private int admin_type;
    /**
     * 主播姓名
     */
    private String anchor_name;
    /**
     * 主播头像
     */
    private String head_icon;
    /**
     * 互动答案ID
     */
    private String tick_answer_id;
    /**
     * 互动题目ID
     */
    private String tick_question_id;
    /**
     * 参考答案
     */
    private String reference;
    /**
     * 回复标志
     */
    private int replyflg;
    /**
     * 互动题目标题
     */
    private String question_title;
    /**
     * 数据ID
     */
    private String data_id;
    /**
     * 扩展信息
     */
    private String extra_info;

    /**
     * admin_type is a raw integer, 0 when unset, and no meaning is given to its values here.
     */
    public int getAdmin_type() {
        return admin_type;
    }

    /**
     * Anchor name and head icon are separate fields alongside sender and senderImage, and nothing
     * here chooses between them.
     */
    public String getAnchor_name() {
        return anchor_name;
    }

    public String getData_id() {
        return data_id;
    }

    /**
     * extra_info is kept as one opaque string and is not parsed here.
     */
    public String getExtra_info() {
        return extra_info;
    }

    public String getHead_icon() {
        return head_icon;
    }

    /**
     * Question title, reference, tick_question_id and tick_answer_id are independent strings, and
     * no check links an answer id to its question id.
     */
    public String getQuestion_title() {
        return question_title;
    }

    public String getReference() {
        return reference;
    }

    /**
     * replyflg is a raw integer flag, 0 when unset, returned as stored without being turned into a
     * boolean.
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
     * The date-time is text, so no format is enforced or parsed.
     */
    public String getSystemMessageDateTime() {
        return systemMessageDateTime;
    }

    public String getSystemMessageID() {
        return systemMessageID;
    }

    public String getTick_answer_id() {
        return tick_answer_id;
    }

    public String getTick_question_id() {
        return tick_question_id;
    }

    /**
     * Setters assign directly with no validation, so nulls and any integer values are kept.
     */
    public void setAdmin_type(int admin_type) {
        this.admin_type = admin_type;
    }

    public void setAnchor_name(String anchor_name) {
        this.anchor_name = anchor_name;
    }

    public void setData_id(String data_id) {
        this.data_id = data_id;
    }

    public void setExtra_info(String extra_info) {
        this.extra_info = extra_info;
    }

    public void setHead_icon(String head_icon) {
        this.head_icon = head_icon;
    }

    public void setQuestion_title(String question_title) {
        this.question_title = question_title;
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

    public void setTick_answer_id(String tick_answer_id) {
        this.tick_answer_id = tick_answer_id;
    }

    public void setTick_question_id(String tick_question_id) {
        this.tick_question_id = tick_question_id;
    }
}
