/*
 * Holds one album's name, id and logo plus an isCheck int, and is Serializable. LiveAlbumItem has
 * a similar isCheck with a name and imgUrl but no id.
 */
package com.quarero.tinber.bean.live;

import java.io.Serializable;

/**
 * @file LiveAlbum.java
 */
public class LiveAlbum implements Serializable {
    private String album_name;
    private String album_id;
    private String album_logo;
    /**
     * isCheck is an int, not a boolean, and reads 0 until set. Nothing here checks its range.
     */
    private int isCheck;

    public String getAlbum_id() {
        return album_id;
    }

    public String getAlbum_logo() {
        return album_logo;
    }

    public String getAlbum_name() {
        return album_name;
    }

    public int getIsCheck() {
        return isCheck;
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

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }
}
