/*
 * Wraps a single DirectSeedingRoom in data alongside what BaseResp declares, with a plain getter
 * and setter.
 */
package com.quarero.tinber.api.resp.live;

import com.quarero.tinber.api.resp.BaseResp;

public class GetDirectSeedingRoom extends BaseResp {
    private DirectSeedingRoom data;
    public DirectSeedingRoom getData() {
        return data;
    }
    public void setData(DirectSeedingRoom data) {
        this.data = data;
    }

}
