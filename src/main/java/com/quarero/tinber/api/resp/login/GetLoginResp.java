/*
 * Flat holder of a logged-in user's profile and account state: icon, nick name, mobile number,
 * customer id, IM signature, login token, anchor flag and several status values. It extends
 * BaseResp, so when it sits as the data of GetLoginNewResp it carries a second set of base
 * response fields. Unset fields keep Java defaults: null for the strings, 0 for checkinStatus and
 * false for the two booleans.
 */
package com.quarero.tinber.api.resp.login;

import com.quarero.tinber.api.resp.BaseResp;

public class GetLoginResp extends BaseResp {

    private String head_icon;
    private String nick_name;
    private String mobile_number;
    private String show_info;
    private String customerID;
    private String im_sig;
    private boolean is_anchor;
    /**
     * The only camelCase token field among mostly snake_case names; accessors follow each field's
     * own spelling, so callers must use getLoginToken but getNick_name.
     */
    private String loginToken;
    private int checkinStatus;/*签收状态*/
    private boolean receiveStatus;/*接听状态*/
    /**
     * mobileStatus and wechat_status are Strings, unlike the boolean receiveStatus, so their
     * values are whatever text was stored; nothing here parses or checks them.
     */
    private String mobileStatus;/*手机绑定状态*/
    private String wechat_status;/*是否绑定微信*/
    private String location;
    public int getCheckinStatus() {
        return checkinStatus;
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

    public String getLocation() {
        return location;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public String getMobileStatus() {
        return mobileStatus;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getShow_info() {
        return show_info;
    }

    public String getWechat_status() {
        return wechat_status;
    }

    public boolean isReceiveStatus() {
        return receiveStatus;
    }

    /**
     * The getter is named after the field itself while the setter is setIs_anchor; tools pairing
     * accessors by the usual isX/setX pattern would look for isIs_anchor and not match this pair.
     */
    public boolean is_anchor() {
        return is_anchor;
    }

    public void setCheckinStatus(int checkinStatus) {
        this.checkinStatus = checkinStatus;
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

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public void setMobileStatus(String mobileStatus) {
        this.mobileStatus = mobileStatus;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setReceiveStatus(boolean receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public void setShow_info(String show_info) {
        this.show_info = show_info;
    }

    public void setWechat_status(String wechat_status) {
        this.wechat_status = wechat_status;
    }
}
