package com.quarero.tinber.api.resp.anchor;

import com.quarero.tinber.api.resp.BaseResp;

import java.util.List;

public class GetHomeActionDataResp extends BaseResp {
    /**
     * Reuses ActionList, so a change to that class also changes this response.
     */
    private List<ActionList> data;

    public List<ActionList> getData() {
        return data;
    }

    public void setData(List<ActionList> data) {
        this.data = data;
    }
}
