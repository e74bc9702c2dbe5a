/*
 * Pairs a list of MyAccessRank entries with one MyAnchorInfo. It extends nothing and serves as the
 * data inside GetLiveGiftRankResp.
 */
package com.quarero.tinber.bean.live;

import java.util.List;

/**
 * @file GetLiveGiftRankData.java
 * @brief 获取礼物排行的信息
 */
public class GetLiveGiftRankData {
    /**
     * The list is kept by reference and is null, not empty, until set.
     */
    private List<MyAccessRank> access_rank;
    private MyAnchorInfo anchor_info;

    public List<MyAccessRank> getAccess_rank() {
        return access_rank;
    }

    public MyAnchorInfo getAnchor_info() {
        return anchor_info;
    }

    public void setAccess_rank(List<MyAccessRank> access_rank) {
        this.access_rank = access_rank;
    }

    public void setAnchor_info(MyAnchorInfo anchor_info) {
        this.anchor_info = anchor_info;
    }
}
