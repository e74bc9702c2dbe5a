/*
 * Wraps a list of MuteUserList entries as data. Callers get the stored list itself, which is null
 * until set.
 */
package com.quarero.tinber.bean.live;

import com.quarero.tinber.bean.BaseBean;

import java.util.List;

/**
 * @file GetMuteUserListResp.java
 * @brief 拉取禁言列表接口返回
 */
public class GetMuteUserListResp extends BaseBean {

    private List<MuteUserList> data;

    public List<MuteUserList> getData() {
        return data;
    }

    public void setData(List<MuteUserList> data) {
        this.data = data;
    }
}
