/*
 * Holds live source details as one int id and three String fields, each with a getter and setter.
 * Because the class is Serializable and declares no custom hooks, default Java serialization
 * writes all four fields. live_id reads as 0 and the Strings read as null until they are set.
 */
package com.quarero.tinber.api.resp.customer;

import java.io.Serializable;

public class GetRadioLiveInfor implements Serializable {
    private int live_id;//声音来源id
    private String room_id;//房间id
    private String anchor_id;//主播id
    private String anchor_type;//类型

    /**
     * 声音来源id
     */
    public int getLive_id() {
        return live_id;
    }
    /**
     * 房间id
     */
    public String getRoom_id() {
        return room_id;
    }
    /**
     * 主播id
     */
    public String getAnchor_id() {
        return anchor_id;
    }
    /**
     * 类型
     */
    public String getAnchor_type() {
        return anchor_type;
    }
    /**
     * 声音来源id
     */
    public void setLive_id(int live_id) {
        this.live_id = live_id;
    }
    /**
     * 房间id
     */
    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }
    /**
     * 主播id
     */
    public void setAnchor_id(String anchor_id) {
        this.anchor_id = anchor_id;
    }
    /**
     * 类型
     */
    public void setAnchor_type(String anchor_type) {
        this.anchor_type = anchor_type;
    }
}
