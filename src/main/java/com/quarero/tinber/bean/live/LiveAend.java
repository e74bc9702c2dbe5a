/*
 * Holds the live id as an int and the room id as a String. It extends nothing and is not
 * Serializable.
 */
package com.quarero.tinber.bean.live;

/**
 * @file LiveAend.java
 * @brief 结束直播的信息
 */
public class LiveAend {

    private int live_id;
    private String room_id;

    public int getLive_id() {
        return live_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setLive_id(int live_id) {
        this.live_id = live_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }
}
