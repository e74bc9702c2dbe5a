/*
 * Wraps a CurrentProgramGuidesData under data, adding the three guide buckets to what BaseResp
 * declares; data is null until set.
 */
package com.quarero.tinber.api.resp.live;

import com.quarero.tinber.api.resp.BaseResp;

public class GetCurrentProgramGuidesResp extends BaseResp {

    private CurrentProgramGuidesData data;

    public CurrentProgramGuidesData getData() {
        return data;
    }

    public void setData(CurrentProgramGuidesData data) {
        this.data = data;
    }
}
