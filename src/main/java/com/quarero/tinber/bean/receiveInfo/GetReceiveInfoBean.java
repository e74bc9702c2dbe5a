/*
 * Delivery details: recipient name, mobile number, province, city, zone and street address. Each
 * is a plain string with a getter and setter on top of BaseBean.
 */
package com.quarero.tinber.bean.receiveInfo;

import com.quarero.tinber.bean.BaseBean;

/**
 * 收货信息，也作为请求参数使用
 */
public class GetReceiveInfoBean extends BaseBean {
    private String recipient;
    private String recipientMobileNumber;
    /**
     * Province, city and zone are free strings. Nothing here checks them against the province,
     * city or zone list beans.
     */
    private String province;
    private String city;
    private String zone;
    private String address;

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public String getRecipientMobileNumber() {
        return recipientMobileNumber;
    }

    public void setRecipientMobileNumber(String recipientMobileNumber) {
        this.recipientMobileNumber = recipientMobileNumber;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
