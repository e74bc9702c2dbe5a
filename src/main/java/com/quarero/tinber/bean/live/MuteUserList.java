/*
 * Mutable bean for one entry of a mute list: customer id, avatar, nickname and an int mute state,
 * each set and read through plain accessors.
 */
package com.quarero.tinber.bean.live;

public class MuteUserList {
    private String customerID;
    private String head_icon;
    /**
     * Explicitly set to 0, matching the int default, so a fresh instance and one whose state was
     * never assigned read the same.
     */
    private int mute_state = 0;
    private String nick_name;

    public MuteUserList() {
    }

    public String getCustomerID() {
        return this.customerID;
    }

    public String getHead_icon() {
        return this.head_icon;
    }

    public int getMute_state() {
        return this.mute_state;
    }

    public String getNick_name() {
        return this.nick_name;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public void setHead_icon(String head_icon) {
        this.head_icon = head_icon;
    }

    public void setMute_state(int mute_state) {
        this.mute_state = mute_state;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }
}
