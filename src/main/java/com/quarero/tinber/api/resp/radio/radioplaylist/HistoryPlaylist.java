/*
 * Holds one past playlist entry with a count, a background index, a date, an image, radio
 * identifiers and a title. Each value is stored exactly as set, with no checks or conversion.
 */
package com.quarero.tinber.api.resp.radio.radioplaylist;

/**
 * 电台简介
 * 历史歌单bean
 */
public class HistoryPlaylist {

    /**
     * Being a primitive int, this reads 0 when never set. The String fields below stay null
     * instead.
     */
    private int amount;
    private int bgIndex;
    private String date;
    private String image;
    /**
     * radio_id, radio_name and radio_number are all kept as text, so a value that looks numeric
     * keeps any leading zeros or spacing it was given and is never checked as a number.
     */
    private String radio_id;
    private String radio_name;
    private String radio_number;
    private String title;

    public int getAmount() {
        return amount;
    }

    public int getBgIndex() {
        return bgIndex;
    }

    public String getDate() {
        return date;
    }

    public String getImage() {
        return image;
    }

    public String getRadio_id() {
        return radio_id;
    }

    public String getRadio_name() {
        return radio_name;
    }

    public String getRadio_number() {
        return radio_number;
    }

    public String getTitle() {
        return title;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBgIndex(int bgIndex) {
        this.bgIndex = bgIndex;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setRadio_id(String radio_id) {
        this.radio_id = radio_id;
    }

    public void setRadio_name(String radio_name) {
        this.radio_name = radio_name;
    }

    public void setRadio_number(String radio_number) {
        this.radio_number = radio_number;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
