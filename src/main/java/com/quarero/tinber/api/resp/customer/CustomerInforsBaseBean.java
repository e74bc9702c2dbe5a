/*
 * Carries the same eleven public customer fields as CustomerInfors, but extends BaseBean and has
 * no Parcelable support. It also lacks show_info, user_agreement and room_tablet. Every field is
 * public and also has a getter and setter that access it directly, so both paths have the same
 * effect. The two booleans default to false and checkinStatus to 0 when nothing sets them.
 */
package com.quarero.tinber.api.resp.customer;

import com.quarero.tinber.bean.BaseBean;

public class CustomerInforsBaseBean extends BaseBean {
    public String customerID;
    /**
     * A primitive boolean, so an absent value reads as false rather than null, unlike the String
     * fields beside it.
     */
    public boolean receiveStatus;
    public String head_icon;
    public String nick_name;
    public String mobile_number;
    public String location;
    public String wechat_status;
    /**
     * Kept as a String rather than a boolean, so a verification check has to compare text.
     */
    public String mobileStatus;
    public String loginToken;
    public boolean is_anchor;
    /**
     * Any int is stored as given; no range is enforced by the setter.
     */
    public int checkinStatus ;
    /**
     * 客户id
     */
    public String getCustomerID() {
        return customerID;
    }
    /**
     * 是否打开收听广播
     */
    public boolean isReceiveStatus() {
        return receiveStatus;
    }
    /**
     * 头像地址
     */
    public String getHead_icon() {
        return head_icon;
    }
    /**
     * 昵称
     */
    public String getNick_name() {
        return nick_name;
    }
    /**
     * 手机号
     */
    public String getMobile_number() {
        return mobile_number;
    }
    /**
     * 所在地
     */
    public String getLocation() {
        return location;
    }
    /**
     * 绑定状态 is_active 绑定 un_active 解绑
     */
    public String getWechat_status() {
        return wechat_status;
    }
    /**
     * 手机号是否验证
     */
    public String getMobileStatus() {
        return mobileStatus;
    }
    /**
     * 登录验证token
     */
    public String getLoginToken() {
        return loginToken;
    }
    /**
     * 显示广播房台入口，true :显示 false：不显示
     */
    public boolean is_anchor() {
        return is_anchor;
    }
    /**
     * Returns 0 when never set, which a caller cannot tell apart from an explicit 0.
     */
    public int getCheckinStatus() {
        return checkinStatus;
    }

    /**
     * 客户id
     */
    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }
    /**
     * 是否打开收听广播
     */
    public void setReceiveStatus(boolean receiveStatus) {
        this.receiveStatus = receiveStatus;
    }
    /**
     * 头像地址
     */
    public void setHead_icon(String head_icon) {
        this.head_icon = head_icon;
    }
    /**
     * 昵称
     */
    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }
    /**
     * 手机号
     */
    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }
    /**
     * 所在地
     */
    public void setLocation(String location) {
        this.location = location;
    }
    /**
     * 绑定状态 is_active 绑定 un_active 解绑
     */
    public void setWechat_status(String wechat_status) {
        this.wechat_status = wechat_status;
    }
    /**
     * 手机号是否验证
     */
    public void setMobileStatus(String mobileStatus) {
        this.mobileStatus = mobileStatus;
    }
    /**
     * 登录验证token
     */
    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }
    /**
     * 显示广播房台入口，true :显示 false：不显示
     */
    public void setIs_anchor(boolean is_anchor) {
        this.is_anchor = is_anchor;
    }
    public void setCheckinStatus(int checkinStatus) {
        this.checkinStatus = checkinStatus;
    }
}
