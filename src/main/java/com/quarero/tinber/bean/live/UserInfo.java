/*
 * Bean gathering the int fields fans, follow, is_auth, is_follow, mute and shells with String
 * avatar, nickname, show_info and to_customer_id plus a list of report options, all set and read
 * through plain accessors that store values unchanged.
 */
package com.quarero.tinber.bean.live;

import java.util.List;

public class UserInfo {
    /**
     * Every int field here reads 0 until set, so an unset value such as is_follow cannot be told
     * apart from an explicit 0.
     */
    private int fans;
    private int follow;
    private String head_icon;
    private int is_auth;
    private int is_follow;
    private int mute;
    private String nick_name;
    /**
     * Held by reference: setReport_option keeps the caller's list and getReport_option hands back
     * that same list, so edits on either side are shared; it is null until set.
     */
    private List<String> report_option;
    /**
     * An int here, but a String in MyAccessRank and TopAnchor, so values copied between them need
     * conversion.
     */
    private int shells;
    private String show_info;
    private String to_customer_id;

    public UserInfo() {
    }

    public int getFans() {
        return this.fans;
    }

    public int getFollow() {
        return this.follow;
    }

    public String getHead_icon() {
        return this.head_icon;
    }

    public int getIs_auth() {
        return this.is_auth;
    }

    public int getIs_follow() {
        return this.is_follow;
    }

    public int getMute() {
        return this.mute;
    }

    public String getNick_name() {
        return this.nick_name;
    }

    public List<String> getReport_option() {
        return this.report_option;
    }

    public int getShells() {
        return this.shells;
    }

    public String getShow_info() {
        return this.show_info;
    }

    public String getTo_customer_id() {
        return this.to_customer_id;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public void setHead_icon(String head_icon) {
        this.head_icon = head_icon;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public void setMute(int mute) {
        this.mute = mute;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setReport_option(List<String> report_option) {
        this.report_option = report_option;
    }

    public void setShells(int shells) {
        this.shells = shells;
    }

    public void setShow_info(String show_info) {
        this.show_info = show_info;
    }

    public void setTo_customer_id(String to_customer_id) {
        this.to_customer_id = to_customer_id;
    }
}
