/*
 * Pairs the BaseResp fields with a CustomerInfors payload, reachable either through the public
 * field or through getData and setData.
 */
package com.quarero.tinber.api.resp.customer;

import com.quarero.tinber.api.resp.BaseResp;

public class GetCustomerResp  extends BaseResp{
    public CustomerInfors data;

    public CustomerInfors getData() {
        return data;
    }

    public void setData(CustomerInfors data) {
        this.data = data;
    }

}
