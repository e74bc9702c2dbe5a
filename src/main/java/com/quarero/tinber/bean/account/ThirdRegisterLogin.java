/*
 * Carries the same six String fields as ThirdLogin plus nick_repeated and nick_suggested. It
 * shares no code with ThirdLogin, so a field added to one must be added to the other by hand;
 * accessors only store and return.
 */
package com.quarero.tinber.bean.account;

public class ThirdRegisterLogin {

    private String customer_id;
    private String head_icon;
    private String login_token;
    private String mobile_status;
    private String nick_name;
    /**
     * The only int field in the class, so it reads 0 rather than null when never set; whether it
     * is a count or a flag is not decided here.
     */
    private int nick_repeated;
    /**
     * Independent of nick_name: setting one never changes the other, so code choosing which name
     * to show must read both.
     */
    private String nick_suggested;
    private String wechat_status;

    public int getNick_repeated() {
        return nick_repeated;
    }

    public void setNick_repeated(int nick_repeated) {
        this.nick_repeated = nick_repeated;
    }

    public String getNick_suggested() {
        return nick_suggested;
    }

    public void setNick_suggested(String nick_suggested) {
        this.nick_suggested = nick_suggested;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getHead_icon() {
        return head_icon;
    }

    public void setHead_icon(String head_icon) {
        this.head_icon = head_icon;
    }

    public String getLogin_token() {
        return login_token;
    }

    public void setLogin_token(String login_token) {
        this.login_token = login_token;
    }

    public String getMobile_status() {
        return mobile_status;
    }

    public void setMobile_status(String mobile_status) {
        this.mobile_status = mobile_status;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getWechat_status() {
        return wechat_status;
    }

    public void setWechat_status(String wechat_status) {
        this.wechat_status = wechat_status;
    }
}
