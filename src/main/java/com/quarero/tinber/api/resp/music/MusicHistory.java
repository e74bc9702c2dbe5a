/*
 * Holds one entry of music history as three strings, an image URL, a name and a time. The
 * constructor sets all three together, and plain getters and setters read or replace each one.
 */
package com.quarero.tinber.api.resp.music;

public class MusicHistory {

    /**
     * Stores each argument as given with no checks, so null or empty values pass through to the
     * getters unchanged.
     */
    public MusicHistory(String imgUrl, String musicName, String musicTime) {
        this.imgUrl = imgUrl;
        this.musicName = musicName;
        this.musicTime = musicTime;
    }

    private String imgUrl;
    private String musicName;
    private String musicTime;


    public String getImgUrl() {
        return imgUrl;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getMusicTime() {
        return musicTime;
    }


    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public void setMusicTime(String musicTime) {
        this.musicTime = musicTime;
    }

}
