/*
 * Holds one room token string, reachable through the public field or through its getter and
 * setter.
 */
package com.quarero.tinber.bean.live.info;

import java.io.Serializable;

public class LiveRoomToken implements Serializable {
    public String room_token;

    public String getRoom_token() {
        return room_token;
    }

    public void setRoom_token(String room_token) {
        this.room_token = room_token;
    }
}
