/*
 * Holder for one album in GetAnchorAlbumListResp's list, with seven String fields and plain
 * accessors. Its fields are a subset of AlbumList's, yet it does not extend that class, so code
 * taking an AlbumList cannot accept it.
 */
package com.quarero.tinber.api.resp.anchor;

public class AnchorAlbumList {

    private String album_describe;
    private String album_id;
    private String album_logo;
    private String album_name;
    /**
     * album_type is a String, so its allowed values are not checked here.
     */
    private String album_type;
    /**
     * app_play_amount and play_amount_str are stored separately as Strings; setting one never
     * changes the other.
     */
    private String app_play_amount;
    private String play_amount_str;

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

    public String getPlay_amount_str() {
        return play_amount_str;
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

    public void setPlay_amount_str(String play_amount_str) {
        this.play_amount_str = play_amount_str;
    }
}
