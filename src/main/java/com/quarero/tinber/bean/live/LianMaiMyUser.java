/*
 * Holds one user's customer id, head icon and mute status. It is Serializable and has only String
 * and int fields.
 */
package com.quarero.tinber.bean.live;

import java.io.Serializable;

/**
 * @file LianMaiMyUser.java
 * @brief 我的角色信息
 */
public class LianMaiMyUser implements Serializable {

    private String customer_id;
    private String head_icon;
    /**
     * mute_status reads 0 until set. LianMaiUser names its int field muteStatus instead, so code
     * copying between the two classes must map the names.
     */
    private int mute_status;

    public String getCustomer_id() {
        return customer_id;
    }

    public String getHead_icon() {
        return head_icon;
    }

    public int getMute_status() {
        return mute_status;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setHead_icon(String head_icon) {
        this.head_icon = head_icon;
    }

    public void setMute_status(int mute_status) {
        this.mute_status = mute_status;
    }
}
