/*
 * Wraps an ImageListResp as data. The getter returns exactly what the setter stored, and null
 * before any set.
 */
package com.quarero.tinber.bean.live;

import com.quarero.tinber.bean.BaseBean;

/**
 * @file GetImageListResp.java
 * @brief 获取直播间图片列表接口返回
 */
public class GetImageListResp extends BaseBean {

    private ImageListResp data;

    public ImageListResp getData() {
        return data;
    }

    public void setData(ImageListResp data) {
        this.data = data;
    }
}
