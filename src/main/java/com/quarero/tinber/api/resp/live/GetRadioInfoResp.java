/*
 * Wraps one RadioInfo in data on top of BaseResp; the getter returns the stored reference, not a
 * copy.
 */
package com.quarero.tinber.api.resp.live;

import com.quarero.tinber.api.resp.BaseResp;

public class GetRadioInfoResp extends BaseResp {

    private RadioInfo data;

    public RadioInfo getData() {
        return data;
    }

    public void setData(RadioInfo data) {
        this.data = data;
    }
}
