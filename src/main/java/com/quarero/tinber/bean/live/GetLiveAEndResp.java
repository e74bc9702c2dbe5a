/*
 * Wraps one LiveAend, which carries the live id and room id, as data that is null until set.
 */
package com.quarero.tinber.bean.live;

import com.quarero.tinber.bean.BaseBean;

/**
 * @file GetLiveAEndResp.java
 * @brief 结束直播接口返回
 */
public class GetLiveAEndResp extends BaseBean {

    private LiveAend data;

    public LiveAend getData() {
        return data;
    }

    public void setData(LiveAend data) {
        this.data = data;
    }
}
