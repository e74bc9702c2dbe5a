/*
 * Holds one playlist summary with a date, image, radio id, radio name and title, all as text
 * stored exactly as set.
 */
package com.quarero.tinber.api.resp.radio.radioplaylistall;

/**
 * 更多电台 bean
 */
public class PlayList {

    private String date;
    private String image;
    /**
     * Unlike HistoryPlaylist and TopMenu, this type has no amount or radio_number, so code that
     * moves data between them must leave those out or fill them separately.
     */
    private String radio_id;
    private String radio_name;
    private String title;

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

    public String getTitle() {
        return title;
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

    public void setTitle(String title) {
        this.title = title;
    }
}
