/*
 * Extends BaseBean and adds one field, data, holding the GetHomePageDataResp payload, null until
 * setData is called.
 */
package com.quarero.tinber.bean.live.home;

import com.quarero.tinber.bean.BaseBean;

public class GetHomePageResp extends BaseBean {
    private GetHomePageDataResp data;

    public GetHomePageResp() {
    }

    public GetHomePageDataResp getData() {
        return this.data;
    }

    public void setData(GetHomePageDataResp data) {
        this.data = data;
    }
}
