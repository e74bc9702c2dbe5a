/*
 * Describes a song by title, artists and music_acrid Strings, plus two ints, collect_state and
 * refresh_interval. Every field has a getter and a setter, and there is no logic beyond that. The
 * Strings start as null and the ints as 0.
 */
package com.quarero.tinber.api.resp.radio;

public class PlayingSongData {
    private String title;
    private String artists;
    private String music_acrid;
    /**
     * Being an int, collect_state reads 0 when the value was never set, which is indistinguishable
     * from an explicit 0.
     */
    private int collect_state;
    /**
     * refresh_interval has no unit defined in this class and defaults to 0 when unset, so any
     * caller that uses it as a delay sees 0 in that case.
     */
    private int refresh_interval;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtists() {
        return artists;
    }

    public void setArtists(String artists) {
        this.artists = artists;
    }

    public String getMusic_acrid() {
        return music_acrid;
    }

    public void setMusic_acrid(String music_acrid) {
        this.music_acrid = music_acrid;
    }

    public int getCollect_state() {
        return collect_state;
    }

    public void setCollect_state(int collect_state) {
        this.collect_state = collect_state;
    }

    public int getRefresh_interval() {
        return refresh_interval;
    }

    public void setRefresh_interval(int refresh_interval) {
        this.refresh_interval = refresh_interval;
    }
}
