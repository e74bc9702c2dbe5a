/*
 * Flat holder for one album in GetAnchorHomeResp.album_list, with a getter and setter per field
 * and no logic. Every field is a String, including the play counts and updated_time, so callers
 * parse them themselves. It carries the same seven album fields as AnchorAlbumList plus four more,
 * but the two classes are unrelated types.
 */
package com.quarero.tinber.api.resp.anchor;

public class AlbumList {
    private String app_play_amount;
    private String album_logo;
    private String album_id;
    /**
     * radio_audience is a String here but an int in GetAnchorHomeResp, so the same name needs
     * converting when a value is copied between them.
     */
    private String radio_audience;
    private String play_amount_str;
    private String album_name;
    private String album_describe;
    /**
     * customer_id, source_type and updated_time have no counterpart in AnchorAlbumList, so copying
     * this object's values into that class drops them.
     */
    private String customer_id;
    private String album_type;
    private String source_type;
    private String updated_time;

    public String getAlbum_describe() {
        return album_describe;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public String getAlbum_logo() {
        return album_logo;
    }

    public String getAlbum_name() {
        return album_name;
    }

    public String getAlbum_type() {
        return album_type;
    }

    public String getApp_play_amount() {
        return app_play_amount;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getPlay_amount_str() {
        return play_amount_str;
    }

    public String getRadio_audience() {
        return radio_audience;
    }

    public String getSource_type() {
        return source_type;
    }

    public String getUpdated_time() {
        return updated_time;
    }

    public void setAlbum_describe(String album_describe) {
        this.album_describe = album_describe;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public void setAlbum_logo(String album_logo) {
        this.album_logo = album_logo;
    }

    public void setAlbum_name(String album_name) {
        this.album_name = album_name;
    }

    public void setAlbum_type(String album_type) {
        this.album_type = album_type;
    }

    public void setApp_play_amount(String app_play_amount) {
        this.app_play_amount = app_play_amount;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setPlay_amount_str(String play_amount_str) {
        this.play_amount_str = play_amount_str;
    }

    public void setRadio_audience(String radio_audience) {
        this.radio_audience = radio_audience;
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }

    public void setUpdated_time(String updated_time) {
        this.updated_time = updated_time;
    }
}
