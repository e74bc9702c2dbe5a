/*
 * Holds the end-of-broadcast summary: album id and name, is_short, audience count, duration, shell
 * count, title, nick name and head icon. It is Serializable, and all its fields are Strings or
 * ints.
 */
package com.quarero.tinber.bean.live;

import java.io.Serializable;

/**
 * @file EndPublishInfor.java
 * @brief 结束直播信息
 */
public class EndPublishInfor implements Serializable {

    private String album_id;
    private String album_name;
    /**
     * is_short is kept as a String rather than a boolean, so any check on it compares text.
     */
    private String is_short;
    /**
     * audience and shell_count are ints that read 0 when unset, while live_duration is a String
     * and is not parsed here.
     */
    private int audience;
    private String live_duration;
    private int shell_count;
    private String live_title;
    private String nick_name;
    private String head_icon;

    public String getAlbum_id() {
        return album_id;
    }

    public String getAlbum_name() {
        return album_name;
    }

    public int getAudience() {
        return audience;
    }

    public String getHead_icon() {
        return head_icon;
    }

    public String getIs_short() {
        return is_short;
    }

    public String getLive_duration() {
        return live_duration;
    }

    public String getLive_title() {
        return live_title;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getShell_count() {
        return shell_count;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public void setAlbum_name(String album_name) {
        this.album_name = album_name;
    }

    public void setAudience(int audience) {
        this.audience = audience;
    }

    public void setHead_icon(String head_icon) {
        this.head_icon = head_icon;
    }

    public void setIs_short(String is_short) {
        this.is_short = is_short;
    }

    public void setLive_duration(String live_duration) {
        this.live_duration = live_duration;
    }

    public void setLive_title(String live_title) {
        this.live_title = live_title;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setShell_count(int shell_count) {
        this.shell_count = shell_count;
    }
}
