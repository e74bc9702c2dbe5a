/*
 * Wraps a list of anchor hits under data on top of BaseBean; since AnchorSearch has no toString,
 * printing this shows only object identities per item.
 */
package com.quarero.tinber.api.resp.search;

import com.quarero.tinber.bean.BaseBean;

import java.util.List;

public class GetAnchorResp extends BaseBean {

    private List<AnchorSearch> data;

    public List<AnchorSearch> getData() {
        return data;
    }

    public void setData(List<AnchorSearch> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "GetAnchorResp{" +
                "data=" + data +
                '}';
    }
}
