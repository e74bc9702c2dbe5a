/*
 * Wraps one GetLiveGiftRankData, so the rank list and anchor info are reached through getData()
 * first.
 */
package com.quarero.tinber.bean.live;

import com.quarero.tinber.bean.BaseBean;

/**
 * @file GetLiveGiftRankResp.java
 * @brief 获取礼物排行的信息
 */
public class GetLiveGiftRankResp extends BaseBean {
    private GetLiveGiftRankData data;

    public GetLiveGiftRankData getData() {
        return data;
    }

    public void setData(GetLiveGiftRankData data) {
        this.data = data;
    }
}
