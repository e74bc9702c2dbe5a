/*
 * Response wrapper whose data payload is a list of TopAodCategory entries, held by reference and
 * null until set.
 */
package com.quarero.tinber.api.resp.program;

import com.quarero.tinber.api.resp.BaseResp;

import java.util.List;

public class GetTopAodResp extends BaseResp {
    private List<TopAodCategory> data;

    public List<TopAodCategory> getData() {
        return data;
    }

    public void setData(List<TopAodCategory> data) {
        this.data = data;
    }
}
