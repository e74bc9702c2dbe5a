/*
 * Holds one track's album, artists, name, play time and URL, plus an integer index that alone
 * decides how tracks sort.
 */
package com.quarero.tinber.api.resp.radio.radioplaylist;

public class Songs implements Comparable<Songs>{

    private String album_name;
    private String artists;
    private int index;
    private String name;
    /**
     * play_time is kept as text, so any sorting or arithmetic on durations needs parsing first.
     */
    private String play_time;
    private String play_url;

    /**
     * 按 index 升序
     */
    @Override
    public int compareTo(Songs another) {
        // Subtracts the two indexes, and a negative result puts this track first. For example,
        // index 2 against 5 gives -3, which places 2 before 5. Equal indexes give 0 even when
        // every other field differs.
        return this.getIndex() - another.getIndex();
    }

    public String getAlbum_name() {
        return album_name;
    }

    public String getArtists() {
        return artists;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public String getPlay_time() {
        return play_time;
    }

    public String getPlay_url() {
        return play_url;
    }

    public void setAlbum_name(String album_name) {
        this.album_name = album_name;
    }

    public void setArtists(String artists) {
        this.artists = artists;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlay_time(String play_time) {
        this.play_time = play_time;
    }

    public void setPlay_url(String play_url) {
        this.play_url = play_url;
    }

}
