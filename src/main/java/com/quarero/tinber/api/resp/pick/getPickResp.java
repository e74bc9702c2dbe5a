/*
 * Response wrapper whose data payload is one PickDate holding every section of the pick screen.
 */
package com.quarero.tinber.api.resp.pick;

import com.quarero.tinber.api.resp.BaseResp;

public class getPickResp extends BaseResp {
    private PickDate data;

    public PickDate getData() {
        return data;
    }

    public void setData(PickDate data) {
        this.data = data;
    }
}
