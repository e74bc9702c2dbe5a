/*
 * Pairs whatever BaseBean defines with a LiveRoomInit payload in data, which stays null until
 * setData runs.
 */
package com.quarero.tinber.bean.live.info;

import com.quarero.tinber.bean.BaseBean;

public class GetLiveRoomInitResp extends BaseBean {

    private LiveRoomInit data;

    public LiveRoomInit getData() {
        return data;
    }

    public void setData(LiveRoomInit data) {
        this.data = data;
    }
}
