/*
 * Wraps one MyLiveAlbum as private data, null until set and changed only through setData.
 */
package com.quarero.tinber.bean.live;

import com.quarero.tinber.bean.BaseBean;

/**
 * @file GetMyLiveAlbumResp.java
 * @brief 获取我的直播专辑列表
 */
public class GetMyLiveAlbumResp extends BaseBean {

    private MyLiveAlbum data;

    public MyLiveAlbum getData() {
        return data;
    }

    public void setData(MyLiveAlbum data) {
        this.data = data;
    }
}
