/*
 * Adds one EnvelopeResult payload to the inherited BaseResp fields through a plain getter and
 * setter.
 */
package com.quarero.tinber.api.resp.red;

import com.quarero.tinber.api.resp.BaseResp;

/**
 * 获取红包结果
 */
public class GetEnvelopeResultResp extends BaseResp {
    private EnvelopeResult data;

    public EnvelopeResult getData() {
        return data;
    }

    public void setData(EnvelopeResult data) {
        this.data = data;
    }
}
