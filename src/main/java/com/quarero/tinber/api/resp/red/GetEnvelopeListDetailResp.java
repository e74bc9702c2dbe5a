/*
 * Adds one EnvelopeListDetail payload to the inherited BaseResp fields, read and written without
 * checks.
 */
package com.quarero.tinber.api.resp.red;

import com.quarero.tinber.api.resp.BaseResp;

/**
 * 红包详情
 */
public class GetEnvelopeListDetailResp extends BaseResp{
    private EnvelopeListDetail data;

    public EnvelopeListDetail getData() {
        return data;
    }

    public void setData(EnvelopeListDetail data) {
        this.data = data;
    }
}
