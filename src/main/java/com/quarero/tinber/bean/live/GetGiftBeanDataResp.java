/*
 * Wraps a GetGiftBeanResp as data, so the gift list and shell count sit one level below this
 * object.
 */
package com.quarero.tinber.bean.live;

import com.quarero.tinber.bean.BaseBean;

/**
 * @file GetGiftBeanDataResp.java
 * @brief 获取礼物贝壳的信息返回
 */
public class GetGiftBeanDataResp extends BaseBean {
    private GetGiftBeanResp data;

    public GetGiftBeanResp getData() {
        return data;
    }

    public void setData(GetGiftBeanResp data) {
        this.data = data;
    }
}
