/*
 * Holds one anchor's profile and standing as plain fields with paired getters and setters and no
 * logic of its own; unset fields read as null, 0 or false.
 */
package com.quarero.tinber.bean.live.info;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the JVM derives one from the class shape,
 * and adding or removing a field stops copies written earlier from being read back.
 */
public class AnchorInfo implements Serializable {

    private String nick_name;
    private int live_time;
    private int shells;
    private String customer_id;
    private String room_tablet;
    private String head_icon;
    private int rank;
    private boolean is_follow;

    public String getNick_name() {
        return nick_name;
    }

    public int getLive_time() {
        return live_time;
    }

    public int getShells() {
        return shells;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getRoom_tablet() {
        return room_tablet;
    }

    public String getHead_icon() {
        return head_icon;
    }

    public int getRank() {
        return rank;
    }

    /**
     * Breaks the get-prefix pattern of the other accessors; it reads the flag written by
     * setIs_follow.
     */
    public boolean is_follow() {
        return is_follow;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setLive_time(int live_time) {
        this.live_time = live_time;
    }

    public void setShells(int shells) {
        this.shells = shells;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setRoom_tablet(String room_tablet) {
        this.room_tablet = room_tablet;
    }

    public void setHead_icon(String head_icon) {
        this.head_icon = head_icon;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }
}
