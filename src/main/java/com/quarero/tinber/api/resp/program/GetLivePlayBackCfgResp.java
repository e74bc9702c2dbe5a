/*
 * Response wrapper whose data payload is a LivePlayBackCfg with two integer delay settings.
 */
package com.quarero.tinber.api.resp.program;

import com.quarero.tinber.api.resp.BaseResp;

public class GetLivePlayBackCfgResp extends BaseResp {
    private LivePlayBackCfg data;

    public LivePlayBackCfg getData() {
        return data;
    }

    public void setData(LivePlayBackCfg data) {
        this.data = data;
    }
}
