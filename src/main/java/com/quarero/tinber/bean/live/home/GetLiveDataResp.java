/*
 * Extends BaseBean with a single data field of type GetLiveListDataResp, which stays null until
 * setData supplies it.
 */
package com.quarero.tinber.bean.live.home;

import com.quarero.tinber.bean.BaseBean;

public class GetLiveDataResp extends BaseBean {
    private GetLiveListDataResp data;

    public GetLiveDataResp() {
    }

    public GetLiveListDataResp getData() {
        return this.data;
    }

    public void setData(GetLiveListDataResp data) {
        this.data = data;
    }
}
