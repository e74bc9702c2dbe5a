/*
 * Bean holding an avatar, nickname, int rank and show_info text, with accessors that store and
 * return each value unchanged.
 */
package com.quarero.tinber.bean.live;

public class MyAnchorInfo {
    private String head_icon;
    private String nick_name;
    /**
     * Reads 0 until setRank is called; the String fields read null until set.
     */
    private int rank;
    private String show_info;

    public MyAnchorInfo() {
    }

    public String getHead_icon() {
        return this.head_icon;
    }

    public String getNick_name() {
        return this.nick_name;
    }

    public int getRank() {
        return this.rank;
    }

    public String getShow_info() {
        return this.show_info;
    }

    public void setHead_icon(String head_icon) {
        this.head_icon = head_icon;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setShow_info(String show_info) {
        this.show_info = show_info;
    }
}
