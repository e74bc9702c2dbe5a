/*
 * Pairs the BaseBean fields with a CustomerInfors payload, exposed both as a public field and
 * through getData and setData.
 */
package com.quarero.tinber.api.resp.customer;

import com.quarero.tinber.bean.BaseBean;

public class GetCustomerBaseBean extends BaseBean{
    public CustomerInfors data;

    public CustomerInfors getData() {
        return data;
    }

    public void setData(CustomerInfors data) {
        this.data = data;
    }
}
