/*
 * Wraps one GoLive as private data, which is read and replaced only through its accessors.
 */
package com.quarero.tinber.bean.live;

import com.quarero.tinber.bean.BaseBean;

/**
 * @file GetGoLiveResp.java
 * @brief 开始直播接口返回
 */
public class GetGoLiveResp extends BaseBean {

    private GoLive data;

    public GoLive getData() {
        return data;
    }

    public void setData(GoLive data) {
        this.data = data;
    }
}
