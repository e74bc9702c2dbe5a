/*
 * Holds one album hit from a search as five text fields. Each field has its own getter and setter
 * with no checks, so a field stays null until its setter runs. toString prints every field in a
 * fixed order, id and name first.
 */
package com.quarero.tinber.api.resp.search;

public class AlbumSearch {
    private String album_describe;
    private String album_id;
    private String album_logo;
    private String album_name;
    private String album_type;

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

    public void setAlbum_describe(String describe) {
        album_describe = describe;
    }

    public void setAlbum_id(String id) {
        album_id = id;
    }

    public void setAlbum_logo(String logo) {
        album_logo = logo;
    }

    public void setAlbum_name(String name) {
        album_name = name;
    }

    public void setAlbum_type(String type) {
        album_type = type;
    }

    /**
     * A null field prints as the text null inside the quotes, for example album_name='null', so
     * unset and literally "null" values look alike in logs.
     */
    public String toString() {
        return "AlbumSearch{album_id='" + album_id + '\'' + ", album_name='" + album_name + '\'' + ", album_logo='" + album_logo + '\'' + ", album_describe='" + album_describe + '\'' + ", album_type='" + album_type + '\'' + '}';
    }
}
