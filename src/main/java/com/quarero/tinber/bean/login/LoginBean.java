/*
 * Holds the result of a login: customer and open IDs, token strings, avatar and nickname data, a
 * suggested nickname, and the anchor flag. Every member is a plain field with a getter and setter
 * and no checks, so null, empty or any int value passes through unchanged. Several yes/no facts
 * (show_info, mobileStatus) are kept as strings, while nick_repeated is an int and is_anchor is a
 * boolean, so callers must compare each in its own type.
 */
package com.quarero.tinber.bean.login;

import com.quarero.tinber.bean.BaseBean;

/**
 * @Description: 登录返回的数据
 */
public class LoginBean extends BaseBean {

    /**
     * Identifier of the logged-in customer, stored as text.
     */
    private String customerID;

    //默认头像
    private String head_icon;

    //是否需要补充信息
    private String show_info;

    //是否注册过
    private String mobileStatus;

    //昵称是否与已有相同
    private int nick_repeated;

    //建议的昵称
    private String nick_suggested;

    /**
     * Stored and returned exactly as set, like the token fields below.
     */
    private String openID;

    /**
     * Token strings are held as given; nothing here validates, expires or clears them.
     */
    private String accessToken;

    private String loginToken;

    /**
     * Kept as a raw string alongside the other credentials.
     */
    private String im_sig;
    //昵称
    private String nick_name;
    //是否主播
    private boolean is_anchor;

    public String getAccessToken() {
        return accessToken;
    }

    public String getCustomerID() {
        return customerID;
    }

    public String getHead_icon() {
        return head_icon;
    }

    public String getIm_sig() {
        return im_sig;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public String getMobileStatus() {
        return mobileStatus;
    }

    public String getNick_name() {
        return nick_name;
    }

    /**
     * Returned as the raw int with no mapping to a boolean.
     */
    public int getNick_repeated() {
        return nick_repeated;
    }

    public String getNick_suggested() {
        return nick_suggested;
    }

    public String getOpenID() {
        return openID;
    }

    public String getShow_info() {
        return show_info;
    }

    /**
     * The boolean read is named is_anchor() rather than using a get or is prefix, while the
     * matching setter is setIs_anchor. Tools that pair accessors by name should be checked against
     * both names.
     */
    public boolean is_anchor() {
        return is_anchor;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public void setHead_icon(String head_icon) {
        this.head_icon = head_icon;
    }

    public void setIm_sig(String im_sig) {
        this.im_sig = im_sig;
    }

    public void setIs_anchor(boolean is_anchor) {
        this.is_anchor = is_anchor;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public void setMobileStatus(String mobileStatus) {
        this.mobileStatus = mobileStatus;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setNick_repeated(int nick_repeated) {
        this.nick_repeated = nick_repeated;
    }

    public void setNick_suggested(String nick_suggested) {
        this.nick_suggested = nick_suggested;
    }

    public void setOpenID(String openID) {
        this.openID = openID;
    }

    public void setShow_info(String show_info) {
        this.show_info = show_info;
    }
}
