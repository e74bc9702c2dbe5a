/*
 * Bean of one int position and four Strings: radio_id, month, name and image. All have setters
 * except month, which can only be read here. position starts at 0 and the Strings start as null.
 */
package com.quarero.tinber.api.resp.radio.radioplaylistall;

public class MonthList {
    /**
     * position is an int with a setter, so it reads 0 until assigned.
     */
    private int position;
    private String radio_id;
    /**
     * month has no setter, so this class cannot change it after the value is filled.
     */
    private String month;
    private String name;
    private String image;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getRadio_id() {
        return radio_id;
    }

    public void setRadio_id(String radio_id) {
        this.radio_id = radio_id;
    }

    public String getMonth() {
        return month;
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
}
