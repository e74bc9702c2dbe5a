/*
 * Holds two independent lists, monthlist and playlist, and keeps no link between their sizes or
 * their order. Each getter returns the stored list itself, or null when it was never set.
 */
package com.quarero.tinber.api.resp.radio.radioplaylistall;

import java.util.List;

public class RadioPlaylistAllData {
    private List<MonthList> monthlist;
    private List<PlayList> playlist;

    public List<MonthList> getMonthlist() {
        return monthlist;
    }

    public List<PlayList> getPlaylist() {
        return playlist;
    }

    public void setMonthlist(List<MonthList> monthlist) {
        this.monthlist = monthlist;
    }

    public void setPlaylist(List<PlayList> playlist) {
        this.playlist = playlist;
    }
}
