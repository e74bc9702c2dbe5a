/*
 * Plain holder for one music entry's name, number and URL, filled through its setters and read
 * back through its getters, with no validation or derived values.
 */
package com.quarero.tinber.bean.live;

public class MusicList {
    /**
     * All three fields are Strings, music_number included, so any numeric use needs parsing and an
     * unset field reads as null.
     */
    private String music_name;
    private String music_number;
    private String music_url;

    public MusicList() {
    }

    public String getMusic_name() {
        return this.music_name;
    }

    public String getMusic_number() {
        return this.music_number;
    }

    public String getMusic_url() {
        return this.music_url;
    }

    public void setMusic_name(String music_name) {
        this.music_name = music_name;
    }

    public void setMusic_number(String music_number) {
        this.music_number = music_number;
    }

    public void setMusic_url(String music_url) {
        this.music_url = music_url;
    }
}
