/*
 * Holds a gift list and a shell count. Although it extends BaseBean, it serves here as the inner
 * data of GetGiftBeanDataResp.
 */
package com.quarero.tinber.bean.live;

import com.quarero.tinber.bean.BaseBean;

import java.util.List;

/**
 * @file GetGiftBeanResp.java
 * @brief 获取礼物可贝壳信息
 */
public class GetGiftBeanResp extends BaseBean {
    private List<GiftBean> gift_list;
    /**
     * Reads 0 until set.
     */
    private int shells_num;

    public void setGift_list(List<GiftBean> gift_list) {
        this.gift_list = gift_list;
    }

    public void setShells_num(int shells_num) {
        this.shells_num = shells_num;
    }

    public List<GiftBean> getGift_list() {
        return gift_list;
    }

    public int getShells_num() {
        return shells_num;
    }
}
