/*
 * Extends BaseResp with a SongCollectState payload reached through getData and setData; it is null
 * until set.
 */
package com.quarero.tinber.api.resp.customer;

import com.quarero.tinber.api.resp.BaseResp;

public class GetSongCollectState extends BaseResp {
    private SongCollectState data;

    public SongCollectState getData() {
        return data;
    }
    public void setData(SongCollectState data) {
        this.data = data;
    }
}
