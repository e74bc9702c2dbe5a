/*
 * Gift record with ids, name, images, message, count and price fields, nearly all kept as strings.
 */
package com.quarero.tinber.bean.live;

/**
 * Only total_price is an int, so it reads as 0 when never filled. The other fields stay null in
 * that case. msg, price, total_price and value have getters only, while the remaining fields can
 * also be set.
 */
public class GiftBean {
    private String id;
    private String gift_id;
    private String name;
    private String image;
    private String background_img;
    private String msg;
    private String number;
    private String price;
    private String shells;
    private int total_price;
    private String value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getBackground_img() {
        return background_img;
    }

    public void setBackground_img(String background_img) {
        this.background_img = background_img;
    }

    public String getMsg() {
        return msg;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPrice() {
        return price;
    }

    public String getShells() {
        return shells;
    }

    public void setShells(String shells) {
        this.shells = shells;
    }

    public int getTotal_price() {
        return total_price;
    }

    public String getValue() {
        return value;
    }
}
