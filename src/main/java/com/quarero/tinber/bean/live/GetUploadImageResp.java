/*
 * Wraps one UploadImage as private data, which stays null until setData stores a value.
 */
package com.quarero.tinber.bean.live;

import com.quarero.tinber.bean.BaseBean;

/**
 * @file GetUploadImageResp.java
 * @brief 图像上传接口返回
 */
public class GetUploadImageResp extends BaseBean {

    private UploadImage data;

    public UploadImage getData() {
        return data;
    }

    public void setData(UploadImage data) {
        this.data = data;
    }
}
