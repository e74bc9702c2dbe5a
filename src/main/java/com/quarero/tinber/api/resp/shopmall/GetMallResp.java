/*
 * Adds a MallData payload under data to BaseResp; it stays null until setData assigns it.
 */
package com.quarero.tinber.api.resp.shopmall;

import com.quarero.tinber.api.resp.BaseResp;

public class GetMallResp extends BaseResp {
    private MallData data;

    public MallData getData() {
        return this.data;
    }

    public void setData(MallData mallData) {
        this.data = mallData;
    }
}
