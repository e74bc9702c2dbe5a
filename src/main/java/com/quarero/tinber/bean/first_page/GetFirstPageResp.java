/*
 * Wraps the home-page payload in GetFirstPageDataResp alongside BaseBean's common fields.
 */
package com.quarero.tinber.bean.first_page;

import com.quarero.tinber.bean.BaseBean;

public class GetFirstPageResp extends BaseBean {

    private GetFirstPageDataResp data;

    public GetFirstPageDataResp getData() {
        return data;
    }

    public void setData(GetFirstPageDataResp data) {
        this.data = data;
    }
}
