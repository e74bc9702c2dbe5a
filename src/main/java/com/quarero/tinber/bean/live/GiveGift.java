/*
 * Describes one gift given: who gave it by customer id, nick name and head icon, which gift by id,
 * name and image, a background image, and a number. It is Serializable and every field is a
 * String.
 */
package com.quarero.tinber.bean.live;

import java.io.Serializable;

/**
 * @file GiveGift.java
 * @brief 送礼物的结果
 */
public class GiveGift implements Serializable {

    private String customer_id;
    private String gift_id;
    private String gift_img;
    private String background_img;
    private String gift_name;
    private String head_icon;
    private String nick_name;
    /**
     * number is a String. The setter checks nothing, so parsing a non-numeric value throws at the
     * parse rather than here.
     */
    private String number;

    /**
     * Accessors appear in name order, not field order, and each one only returns or stores its
     * field.
     */
    public String getBackground_img() {
        return background_img;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getGift_id() {
        return gift_id;
    }

    public String getGift_img() {
        return gift_img;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getHead_icon() {
        return head_icon;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getNumber() {
        return number;
    }

    public void setBackground_img(String background_img) {
        this.background_img = background_img;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public void setGift_img(String gift_img) {
        this.gift_img = gift_img;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public void setHead_icon(String head_icon) {
        this.head_icon = head_icon;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
