/*
 * Response wrapper whose data field holds a MusicInforData with the track and type lists; it
 * extends BaseBean rather than BaseResp.
 */
package com.quarero.tinber.api.resp.mmusic;

import com.quarero.tinber.bean.BaseBean;

public class GetMusicInforResp extends BaseBean {
    private MusicInforData data;

    public MusicInforData getData() {
        return data;
    }

    public void setData(MusicInforData data) {
        this.data = data;
    }
}
