/*
 * Wraps one CustomerWallet payload on top of BaseResp; getData returns null until setData stores
 * one.
 */
package com.quarero.tinber.api.resp.customer;

import com.quarero.tinber.api.resp.BaseResp;

public class GetCustomerWalletResp extends BaseResp {
    private CustomerWallet data;

    public CustomerWallet getData() {
        return data;
    }

    public void setData(CustomerWallet data) {
        this.data = data;
    }
}
