/*
 * Wraps an EndPublishInfor as data. The field is public, so it can be read or replaced without the
 * accessors.
 */
package com.quarero.tinber.bean.live;

import com.quarero.tinber.bean.BaseBean;

/**
 * @file EndPublishInforResp.java
 * @brief 获取结束直播信息返回
 */
public class EndPublishInforResp extends BaseBean {

    public EndPublishInfor data;

    public EndPublishInfor getData() {
        return data;
    }

    public void setData(EndPublishInfor infor) {
        this.data = infor;
    }
}
