/*
 * Adds a TickPay payload under data to BaseResp; it stays null until setData assigns it.
 */
package com.quarero.tinber.api.resp.tickpay;

import com.quarero.tinber.api.resp.BaseResp;

public class GetTickPayResp extends BaseResp {
    private TickPay data;

    public TickPay getData() {
        return this.data;
    }

    public void setData(TickPay data) {
        this.data = data;
    }
}
