/*
 * Holds one user entry with customer id, nick name, head icon, a mute status and lm_state, and is
 * Serializable. Each accessor only reads or stores its field, with no checks.
 */
package com.quarero.tinber.bean.live;

import java.io.Serializable;

/**
 * @file LianMaiUser.java
 */
public class LianMaiUser implements Serializable {

    /**
     * customerID and muteStatus use camel case while the other fields use underscores, so accessor
     * names mix styles, for example getCustomerID next to getHead_icon.
     */
    private String customerID;
    private String nick_name;
    private String head_icon;
    private int muteStatus;

    /**
     * 连麦状态
     */
    private int lm_state = 0;

    public String getCustomerID() {
        return customerID;
    }

    public String getHead_icon() {
        return head_icon;
    }

    public int getLm_state() {
        return lm_state;
    }

    public int getMuteStatus() {
        return muteStatus;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public void setHead_icon(String head_icon) {
        this.head_icon = head_icon;
    }

    public void setLm_state(int lm_state) {
        this.lm_state = lm_state;
    }

    public void setMuteStatus(int muteStatus) {
        this.muteStatus = muteStatus;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }
}
