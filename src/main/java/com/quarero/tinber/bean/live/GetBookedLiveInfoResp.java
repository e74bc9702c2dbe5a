/*
 * Wraps one BookedLiveInfo as private data, reachable only through its getter and setter, and null
 * until set.
 */
package com.quarero.tinber.bean.live;

import com.quarero.tinber.bean.BaseBean;

/**
 * @file GetBookedLiveInfoResp.java
 * @brief 获取预订的直播信息接口返回
 */
public class GetBookedLiveInfoResp extends BaseBean {

    private BookedLiveInfo data;

    public BookedLiveInfo getData() {
        return data;
    }

    public void setData(BookedLiveInfo data) {
        this.data = data;
    }
}
