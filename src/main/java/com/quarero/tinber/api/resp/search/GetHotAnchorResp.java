/*
 * Wraps a list of HotAnchor items from the live home beans under data, extending BaseBean; the
 * list stays null until setData runs, and toString then prints data=null.
 */
package com.quarero.tinber.api.resp.search;

import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.bean.live.home.HotAnchor;

import java.util.List;

public class GetHotAnchorResp extends BaseBean{

    private List<HotAnchor> data;

    public List<HotAnchor> getData() {
        return data;
    }

    public void setData(List<HotAnchor> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "GetHotAnchorResp{" +
                "data=" + data +
                '}';
    }
}
