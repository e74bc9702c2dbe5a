/*
 * Wraps one LiveBroadcast, carrying live id, publish URL and ts_diffence, as data that is null
 * until set.
 */
package com.quarero.tinber.bean.live;

import com.quarero.tinber.bean.BaseBean;

/**
 * @file GetLiveBroadcastResp.java
 * @brief 跳转直播接口返回
 */
public class GetLiveBroadcastResp extends BaseBean{

    private LiveBroadcast data;

    public LiveBroadcast getData() {
        return data;
    }

    public void setData(LiveBroadcast data) {
        this.data = data;
    }
}
