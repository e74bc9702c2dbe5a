/*
 * Wraps a GetRadioLiveInfor payload and, unlike the BaseResp wrappers beside it, extends BaseBean.
 */
package com.quarero.tinber.api.resp.customer;

import com.quarero.tinber.bean.BaseBean;

public class GetRadioLiveInforResp extends BaseBean {
    private GetRadioLiveInfor data;

    public GetRadioLiveInfor getData() {
        return data;
    }

    public void setData(GetRadioLiveInfor data) {
        this.data = data;
    }
}
