/*
 * Response wrapper whose data payload is a PlayBackData holding a single playback stream string.
 */
package com.quarero.tinber.api.resp.program;

import com.quarero.tinber.api.resp.BaseResp;

public class LivePlayBackResp extends BaseResp {

    private PlayBackData data;

    public PlayBackData getData() {
        return data;
    }

    public void setData(PlayBackData data) {
        this.data = data;
    }
}
