/*
 * Plain holder of six String values for an account after a third-party login: id, head icon, login
 * token, mobile and wechat statuses, and nick name. Each field is read and written only through
 * its own getter and setter, with no checks, so null and empty strings pass through unchanged.
 */
package com.quarero.tinber.bean.account;

public class ThirdLogin {

    /**
     * Every field is a String, so the status values are not parsed or validated as numbers or
     * flags here; callers comparing them must use string equality.
     */
    private String customer_id;
    private String head_icon;
    private String login_token;
    private String mobile_status;
    private String nick_name;
    private String wechat_status;


    public String getCustomer_id() {
        return customer_id;
    }

    public String getHead_icon() {
        return head_icon;
    }

    public String getLogin_token() {
        return login_token;
    }

    public String getMobile_status() {
        return mobile_status;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getWechat_status() {
        return wechat_status;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setHead_icon(String head_icon) {
        this.head_icon = head_icon;
    }

    public void setLogin_token(String login_token) {
        this.login_token = login_token;
    }

    public void setMobile_status(String mobile_status) {
        this.mobile_status = mobile_status;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setWechat_status(String wechat_status) {
        this.wechat_status = wechat_status;
    }
}
