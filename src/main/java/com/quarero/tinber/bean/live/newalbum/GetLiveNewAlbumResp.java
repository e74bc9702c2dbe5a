/*
 * Wraps a single LiveNewAlbum payload in a BaseBean subclass, with a plain getter and setter.
 */
package com.quarero.tinber.bean.live.newalbum;

import com.quarero.tinber.bean.BaseBean;

public class GetLiveNewAlbumResp extends BaseBean{


    private LiveNewAlbum data;

    public LiveNewAlbum getData() {
        return data;
    }

    public void setData(LiveNewAlbum data) {
        this.data = data;
    }
}
