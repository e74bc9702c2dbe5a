/*
 * Wraps one RedStatus in data on top of BaseResp, stored and returned by reference through plain
 * accessors.
 */
package com.quarero.tinber.api.resp.live;

import com.quarero.tinber.api.resp.BaseResp;

public class GetRedStatusResp extends BaseResp {
    private RedStatus data;

    public RedStatus getData() {
        return data;
    }

    public void setData(RedStatus data) {
        this.data = data;
    }
}
