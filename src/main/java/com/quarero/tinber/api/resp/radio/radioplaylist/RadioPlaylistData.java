/*
 * Groups one playlist's header fields with two lists: earlier playlists as HistoryPlaylist entries
 * and the tracks as Songs. Both list getters return the stored list itself, not a copy, so callers
 * share it and can change it. A list that was never set reads as null, not as an empty list.
 */
package com.quarero.tinber.api.resp.radio.radioplaylist;

import java.util.List;

public class RadioPlaylistData {

    /**
     * amount is text here, unlike the int amount in HistoryPlaylist and TopMenu, so any numeric
     * use needs parsing by the caller.
     */
    private String amount;
    private String date;
    private List<HistoryPlaylist> history_playlist;
    private String image;
    private String radio_name;
    private String radio_number;
    /**
     * Songs orders itself by index, so Collections.sort on this list puts tracks in ascending
     * index order. Nothing here sorts the list, so it keeps the order it was set in.
     */
    private List<Songs> songs;
    private String title;

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public List<HistoryPlaylist> getHistory_playlist() {
        return history_playlist;
    }

    public String getImage() {
        return image;
    }

    public String getRadio_name() {
        return radio_name;
    }

    public String getRadio_number() {
        return radio_number;
    }

    public List<Songs> getSongs() {
        return songs;
    }

    public String getTitle() {
        return title;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHistory_playlist(List<HistoryPlaylist> history_playlist) {
        this.history_playlist = history_playlist;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setRadio_name(String radio_name) {
        this.radio_name = radio_name;
    }

    public void setRadio_number(String radio_number) {
        this.radio_number = radio_number;
    }

    public void setSongs(List<Songs> songs) {
        this.songs = songs;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
