/*
 * Holds one order's goods, amount and recipient address, and lets Android components pass it
 * between each other as a Parcel. writeToParcel writes the twelve string fields in a fixed
 * sequence, and the Parcel constructor, called through CREATOR, reads them back in exactly that
 * sequence. That sequence differs from the order the fields are declared in, so the two lists must
 * be kept in step by hand. Amount and quantity are kept as strings and are never parsed.
 */
package com.quarero.tinber.bean.shopping;

import android.os.Parcel;
import android.os.Parcelable;

import com.quarero.tinber.bean.BaseBean;

/**
 * 订单信息
 */
public class GetOrderInfoBean extends BaseBean implements Parcelable {
    /**
     * 商品ID
     */
    private String goodsID;
    /**
     * 收货人名称
     */
    private String recipient;
    /**
     * 手机号
     */
    private String recipientMobileNumber;
    /**
     * 省
     */
    private String province;
    /**
     * 市
     */
    private String city;
    /**
     * 县
     */
    private String zone;
    /**
     * 详细地址
     */
    private String address;
    /**
     * 订单号
     */
    private String orderNumber;
    /**
     * 订单时间
     */
    private String orderTime;
    /**
     * 商品名称
     */
    private String goodsName;
    /**
     * 商品购买数量
     */
    private String buyNumber;
    /**
     * 订单金额
     */
    private String amount;

    /**
     * Reads the fields in the same sequence that writeToParcel writes them. Parcel values carry no
     * names, so reading recipient before amount, for example, would silently put the amount string
     * into recipient.
     */
    protected GetOrderInfoBean(Parcel in) {
        goodsID = in.readString();
        orderNumber = in.readString();
        orderTime = in.readString();
        goodsName = in.readString();
        buyNumber = in.readString();
        amount = in.readString();
        recipient = in.readString();
        recipientMobileNumber = in.readString();
        province = in.readString();
        city = in.readString();
        zone = in.readString();
        address = in.readString();
    }

    /**
     * Android uses this to rebuild instances when a Parcel is unmarshalled; newArray only
     * allocates an array of the given size filled with nulls.
     */
    public static final Creator<GetOrderInfoBean> CREATOR = new Creator<GetOrderInfoBean>() {
        @Override
        public GetOrderInfoBean createFromParcel(Parcel in) {
            return new GetOrderInfoBean(in);
        }

        @Override
        public GetOrderInfoBean[] newArray(int size) {
            return new GetOrderInfoBean[size];
        }
    };

    /**
     * Getters and setters return and store references as given, with no trimming or validation.
     */
    public String getAddress() {
        return address;
    }

    public String getAmount() {
        return amount;
    }

    public String getBuyNumber() {
        return buyNumber;
    }

    public String getCity() {
        return city;
    }

    public String getGoodsID() {
        return goodsID;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getProvince() {
        return province;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getRecipientMobileNumber() {
        return recipientMobileNumber;
    }

    public String getZone() {
        return zone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBuyNumber(String buyNumber) {
        this.buyNumber = buyNumber;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setGoodsID(String goodsID) {
        this.goodsID = goodsID;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public void setRecipientMobileNumber(String recipientMobileNumber) {
        this.recipientMobileNumber = recipientMobileNumber;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    /**
     * Returns 0 because the contents are only strings, with no file descriptors that need special
     * handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. A new field must be written here and read in the constructor at the same
     * position; otherwise every later field is read shifted by one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goodsID);
        dest.writeString(orderNumber);
        dest.writeString(orderTime);
        dest.writeString(goodsName);
        dest.writeString(buyNumber);
        dest.writeString(amount);
        dest.writeString(recipient);
        dest.writeString(recipientMobileNumber);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(zone);
        dest.writeString(address);
    }
}
