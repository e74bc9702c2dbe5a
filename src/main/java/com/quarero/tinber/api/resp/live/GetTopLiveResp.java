/*
 * Wraps a list of TopLive entries in data on top of BaseResp; the list is stored and returned by
 * reference.
 */
package com.quarero.tinber.api.resp.live;

import com.quarero.tinber.api.resp.BaseResp;

import java.util.List;

public class GetTopLiveResp extends BaseResp {

    private List<TopLive> data;

    public List<TopLive> getData() {
        return data;
    }

    public void setData(List<TopLive> data) {
        this.data = data;
    }
}
