/*
 * Holds only an album id, readable through its getter.
 */
package com.quarero.tinber.bean.live.newalbum;

public class LiveNewAlbum {
    private String album_id;

    public String getAlbum_id() {
        return album_id;
    }
}
