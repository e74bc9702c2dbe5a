/*
 * Describes one favorite track as six String fields with plain getters and setters. Duration is
 * held as text, so showing or summing play time requires parsing it first. Every field starts as
 * null, and the setters store what they receive unchanged.
 */
package com.quarero.tinber.api.resp.customer;

public class FavoriteMusic {
    private String name;
    private String artists;
    private String play_url;
    private String play_time;
    private String album_name;
    private String music_acrid;

    /**
     * The getters carry no comments; each returns the field written by the matching documented
     * setter below, or null if it was never set.
     */
    public String getName() {
        return name;
    }

    public String getArtists() {
        return artists;
    }

    public String getPlay_url() {
        return play_url;
    }

    public String getPlay_time() {
        return play_time;
    }

    public String getAlbum_name() {
        return album_name;
    }

    public String getMusic_acrid() {
        return music_acrid;
    }

    /**
     * 歌曲名称
     */
    public void setName(String name) {
        this.name = name;
    }
    /**
     * 演唱者名称
     */
    public void setArtists(String artists) {
        this.artists = artists;
    }
    /**
     * 播放地址
     */
    public void setPlay_url(String play_url) {
        this.play_url = play_url;
    }
    /**
     * 歌曲时长
     */
    public void setPlay_time(String play_time) {
        this.play_time = play_time;
    }
    /**
     * 所属专辑
     */
    public void setAlbum_name(String album_name) {
        this.album_name = album_name;
    }
    /**
     * 音乐识别id
     */
    public void setMusic_acrid(String music_acrid) {
        this.music_acrid = music_acrid;
    }
}
