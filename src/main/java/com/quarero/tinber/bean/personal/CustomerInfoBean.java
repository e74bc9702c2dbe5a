/*
 * Holds a customer's profile: nickname, location, mobile number, avatar, a WeChat binding code and
 * a coin-receive status, each with a getter and setter. Only the binding code is transformed on
 * the way out.
 */
package com.quarero.tinber.bean.personal;

import com.quarero.tinber.bean.BaseBean;

/**
 * @Description: 客户信息BEAN
 */
public class CustomerInfoBean extends BaseBean {

    // 客户昵称
    private String nickName;
    // 客户地址
    private String location;
    // 手机号
    private String mobileNumber;
    // 用户头像
    private String avatar;
    //是否绑定微信 2 已绑定
    private int isBindWx;

    //金币领取状态
    private int receiveStatus;

    public String getAvatar() {
        return avatar;
    }

    /**
     * Turns the int code into a boolean, and only 2 counts as bound. For example, setIsBindWx(2)
     * then getIsBindWx() gives true, while 0, 1 or any other value gives false. The getter returns
     * boolean but the setter takes int.
     */
    public boolean getIsBindWx() {
        return isBindWx==2;
    }

    public String getLocation() {
        return location;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Returned as the raw int with no mapping to a meaning.
     */
    public int getReceiveStatus() {
        return receiveStatus;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIsBindWx(int isBindWx) {
        this.isBindWx = isBindWx;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setReceiveStatus(int receiveStatus) {
        this.receiveStatus = receiveStatus;
    }
}
