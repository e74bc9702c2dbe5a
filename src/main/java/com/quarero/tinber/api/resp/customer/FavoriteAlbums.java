/*
 * Holds one favorite album's fields as plain strings, read and written through matching getters
 * and setters that store and return values unchanged. Nothing is validated or parsed, and every
 * field is null until its setter runs. GetFavoriteAlbumsListResp carries a list of these as its
 * data.
 */
package com.quarero.tinber.api.resp.customer;

public class FavoriteAlbums {
    private String album_describe;
    private String album_id;
    private String album_logo;
    private String album_name;
    private String album_type;
    private String host;
    /**
     * Kept as text: no conversion to a date or time happens here, so callers that compare or sort
     * by it must parse it themselves.
     */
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

    public String getHost() {
        return host;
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

    public void setHost(String host) {
        this.host = host;
    }

    public void setUpdated_time(String updated_time) {
        this.updated_time = updated_time;
    }
}
