/*
 * Bean for one sound entry: int id, int sound_icon, name and URL, each stored and returned
 * unchanged.
 */
package com.quarero.tinber.bean.live;

public class SoundList {
    private int id;
    /**
     * sound_icon is an int, unlike the String head_icon fields in the other beans, so it reads 0
     * rather than null when unset.
     */
    private int sound_icon;
    private String sound_name;
    private String sound_url;

    public SoundList() {
    }

    public int getId() {
        return this.id;
    }

    public int getSound_icon() {
        return this.sound_icon;
    }

    public String getSound_name() {
        return this.sound_name;
    }

    public String getSound_url() {
        return this.sound_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSound_icon(int sound_icon) {
        this.sound_icon = sound_icon;
    }

    public void setSound_name(String sound_name) {
        this.sound_name = sound_name;
    }

    public void setSound_url(String sound_url) {
        this.sound_url = sound_url;
    }
}
