/*
 * Holds the header record of a radio menu: amount, date, image, radio identifiers and title. It
 * carries the same fields as HistoryPlaylist except bgIndex. The two types still share no parent,
 * so one cannot stand in for the other.
 */
package com.quarero.tinber.api.resp.radio.radioplaylist;

/**
 * 电台简介
 * 顶部电台基本信息
 */
public class TopMenu {

    /**
     * Being a primitive int, this reads 0 when never set, which cannot be told apart from a real
     * zero.
     */
    private int amount;
    private String date;
    private String image;
    private String radio_id;
    private String radio_name;
    private String radio_number;
    private String title;

    public int getAmount() {
        return amount;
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
