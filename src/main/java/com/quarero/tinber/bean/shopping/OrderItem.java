/*
 * Plain holder for one order in a user's order list, combining goods, order, shipping, recipient
 * address, status and radio fields. Unlike GetOrderInfoBean it extends no base class and does not
 * implement Parcelable. Every field except orderStatus is a string, so money, quantity and dates
 * come in and go out as text, and any arithmetic or date handling must parse them first.
 */
package com.quarero.tinber.bean.shopping;

/**
 * 用户订单详情
 */
public class OrderItem {
    /**
     * 商品ID
     */
    private String goodsID;
    /**
     * 商品图片
     */
    private String goodsImg;
    /**
     * 订单号
     */
    private String orderNumber;
    /**
     * 下单时间
     */
    private String orderTime;
    /**
     * 发货时间
     */
    private String deliveryDate;
    /**
     * 物流公司
     */
    private String logisticsName;
    /**
     * 物流单号
     */
    private String logisticsNumber;
    /**
     * 商品名称
     */
    private String goodsName;
    /**
     * 收货人名称
     */
    private String recipient;
    /**
     * 订单金额
     */
    private String orderAmount;
    /**
     * 购买数量
     */
    private String buyNumber;
    /**
     * 收货人手机号
     */
    private String recipientMobileNumber;
    /**
     * 收货人地址-省
     */
    private String province;
    /**
     * 收货人地址-市
     */
    private String city;
    /**
     * 收货人地址-县
     */
    private String zone;
    /**
     * 收货人地址-街道
     */
    private String address;
    /**
     * 订单状态
     */
    private int orderStatus;
    /**
     * 订单状态名称
     */
    private String orderStatusName;
    /**
     * 电台名称
     */
    private String radioName;
    /**
     * 电台编号
     */
    private String radioNumber;

    /**
     * The address is split into province, city, zone and a street-level address, and this class
     * offers no combined form.
     */
    public String getAddress() {
        return address;
    }

    public String getBuyNumber() {
        return buyNumber;
    }

    public String getCity() {
        return city;
    }

    /**
     * The delivery date and the two logistics fields are independent strings, and nothing here
     * ties them to orderStatus.
     */
    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getGoodsID() {
        return goodsID;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public String getLogisticsNumber() {
        return logisticsNumber;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * Raw status code, 0 when never set; its values are not interpreted here, and orderStatusName
     * holds a separate text label that is not derived from it.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getProvince() {
        return province;
    }

    /**
     * radioName and radioNumber are stored as given, and nothing here links them to other radio
     * data.
     */
    public String getRadioName() {
        return radioName;
    }

    public String getRadioNumber() {
        return radioNumber;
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

    /**
     * Setters store the given reference directly, so a null is accepted and later returned by the
     * matching getter.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setBuyNumber(String buyNumber) {
        this.buyNumber = buyNumber;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setGoodsID(String goodsID) {
        this.goodsID = goodsID;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public void setLogisticsNumber(String logisticsNumber) {
        this.logisticsNumber = logisticsNumber;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * Setting the code does not update orderStatusName, so both must be set together to stay
     * consistent.
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRadioName(String radioName) {
        this.radioName = radioName;
    }

    public void setRadioNumber(String radioNumber) {
        this.radioNumber = radioNumber;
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
}
