/*
 * Wraps a PublishUrlBean. The data field is public, so code can go around getData and setData.
 */
package com.quarero.tinber.bean.live;

import com.quarero.tinber.bean.BaseBean;

/**
 * @file GetPublishUrlResp.java
 * @brief 上传文件获取推流的返回
 */
public class GetPublishUrlResp extends BaseBean {

    public PublishUrlBean data;

    public PublishUrlBean getData() {
        return data;
    }

    public void setData(PublishUrlBean data) {
        this.data = data;
    }
}
