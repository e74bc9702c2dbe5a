/*
 * Wraps one GetAnchorHomeResp as data beside BaseResp's result code and message; data stays null
 * until set.
 */
package com.quarero.tinber.api.resp.anchor;

import com.quarero.tinber.api.resp.BaseResp;

/**
 * desc :主播主页
 */

public class GetAnchorHomeDataResp extends BaseResp {
    private GetAnchorHomeResp data;

    public GetAnchorHomeResp getData() {
        return data;
    }

    public void setData(GetAnchorHomeResp data) {
        this.data = data;
    }
}
