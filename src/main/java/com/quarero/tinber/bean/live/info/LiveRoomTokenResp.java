/*
 * Adds to BaseBean a LiveRoomToken in data, which is null until setData is called.
 */
package com.quarero.tinber.bean.live.info;

import com.quarero.tinber.bean.BaseBean;

public class LiveRoomTokenResp extends BaseBean {
    private LiveRoomToken data;

    public LiveRoomToken getData() {
        return data;
    }

    public void setData(LiveRoomToken data) {
        this.data = data;
    }
}
