/*
 * Wraps a SendGift as public data, so it can be read or set either directly or through the
 * accessors.
 */
package com.quarero.tinber.bean.live;

import com.quarero.tinber.bean.BaseBean;

/**
 * @file GetSendGiftResp.java
 * @brief 送礼物接口返回
 */
public class GetSendGiftResp extends BaseBean {

    public SendGift data;

    public SendGift getData() {
        return data;
    }

    public void setData(SendGift data) {
        this.data = data;
    }
}
