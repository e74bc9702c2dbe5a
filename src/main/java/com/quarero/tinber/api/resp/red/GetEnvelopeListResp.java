/*
 * Adds a list of EnvelopeList entries to the inherited BaseResp fields. The getter returns that
 * list itself rather than a copy.
 */
package com.quarero.tinber.api.resp.red;

import com.quarero.tinber.api.resp.BaseResp;

import java.util.List;

/**
 * 红包列表
 */
public class GetEnvelopeListResp extends BaseResp {
    List<EnvelopeList> data;

    public List<EnvelopeList> getData() {
        return data;
    }

    public void setData(List<EnvelopeList> data) {
        this.data = data;
    }
}
