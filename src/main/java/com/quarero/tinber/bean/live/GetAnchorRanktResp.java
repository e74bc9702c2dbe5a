/*
 * Wraps a list of AnchorRank entries as data. The list is stored and returned by reference and is
 * null until set.
 */
package com.quarero.tinber.bean.live;

import com.quarero.tinber.bean.BaseBean;

import java.util.List;

/**
 * @file GetAnchorRanktResp.java
 * @brief 获取主播的排名数据返回
 */
public class GetAnchorRanktResp extends BaseBean {

   private List<AnchorRank> data;

    public List<AnchorRank> getData() {
        return data;
    }

    public void setData(List<AnchorRank> data) {
        this.data = data;
    }
}
