/*
 * Holds a customer's profile and account flags and lets Android pass it between components as a
 * Parcelable. writeToParcel flattens all fourteen fields into a Parcel in a fixed sequence. The
 * package-private Parcel constructor reads them back in that same sequence, and CREATOR links the
 * two when the system unparcels an instance. Most fields are public and also have getters and
 * setters, so code can read or change them either way. show_info, user_agreement and room_tablet
 * are private and reachable only through their accessors.
 */
package com.quarero.tinber.api.resp.customer;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implementing Parcelable lets an instance be put into an Intent or Bundle; that requires
 * writeToParcel, describeContents and a public static CREATOR field, all present below.
 */
public class CustomerInfors implements Parcelable{
    public String customerID;
    public boolean receiveStatus;
    public String head_icon;
    public String nick_name;
    public String mobile_number;
    public String location;
    public String wechat_status;
    public String mobileStatus;
    public String loginToken;
    public boolean is_anchor;
    /**
     * An int carried with writeInt and readInt, so an instance that never had it set parcels and
     * restores it as 0.
     */
    public int checkinStatus;

    private String show_info;
    private String user_agreement;

    /**
     * Leaves every field at its default (null, false or 0) so setters can fill it in any order;
     * the Parcel constructor is the only other way to build one.
     */
    public CustomerInfors() {}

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
    public int getCheckinStatus() {
        return checkinStatus;
    }
    public String getShow_info() {
        return show_info;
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
    public void setShow_info(String show_info) {
        this.show_info = show_info;
    }
    /**
     * Declared below the accessors but still part of the parcel layout: it is the ninth value
     * written, just before customerID.
     */
    private String room_tablet;

    public String getUser_agreement() {
        return user_agreement;
    }
    public void setUser_agreement(String user_agreement) {
        this.user_agreement = user_agreement;
    }
    public String getRoom_tablet() {
        return room_tablet;
    }
    public void setRoom_tablet(String room_tablet) {
        this.room_tablet = room_tablet;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads must follow writeToParcel in the same order and with the same types. A Parcel carries
     * no field names, so one shifted read puts every later value in the wrong field. customerID,
     * receiveStatus, mobileStatus, loginToken and is_anchor come last, after room_tablet.
     */
    CustomerInfors(Parcel in){
        head_icon = in.readString();
        nick_name = in.readString();
        mobile_number = in.readString();
        location = in.readString();
        wechat_status =in.readString();
        // The sixth value in the stream is the only int; reading it with readString instead would
        // misalign every later field.
        checkinStatus =in.readInt();
        show_info =in.readString();
        user_agreement = in.readString();
        room_tablet = in.readString();
        customerID = in.readString();
        // Treats any nonzero byte as true, which matches the 1 or 0 that writeToParcel stores for
        // each boolean.
        receiveStatus = in.readByte() != 0;
        mobileStatus = in.readString();
        loginToken = in.readString();
        is_anchor = in.readByte() != 0;
    }

    /**
     * Writes fourteen values in a fixed order and never looks at flags. Adding a field means
     * adding a write here and a read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives null back, so unset strings survive the
        // round trip unchanged.
        dest.writeString(head_icon);
        dest.writeString(nick_name);
        dest.writeString(mobile_number);
        dest.writeString(location);
        dest.writeString(wechat_status);
        dest.writeInt(checkinStatus);
        dest.writeString(show_info);
        dest.writeString(user_agreement);
        dest.writeString(room_tablet);
        dest.writeString(customerID);
        // A boolean goes out as a single byte, 1 for true and 0 for false, which the constructor
        // turns back into a boolean.
        dest.writeByte((byte) (receiveStatus ? 1 : 0));
        dest.writeString(mobileStatus);
        dest.writeString(loginToken);
        dest.writeByte((byte) (is_anchor ? 1 : 0));
    }

    /**
     * Android looks up this static field to rebuild instances. createFromParcel delegates to the
     * Parcel constructor, and newArray allocates an array of the requested size whose slots are
     * all null.
     */
    public static final Parcelable.Creator<CustomerInfors> CREATOR = new Creator<CustomerInfors>() {
        @Override
        public CustomerInfors[] newArray(int size) {
            return new CustomerInfors[size];
        }

        @Override
        public CustomerInfors createFromParcel(Parcel source) {
            return new CustomerInfors(source);
        }
    };
}
