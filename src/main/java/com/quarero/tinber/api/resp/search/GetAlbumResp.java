/*
 * Wraps a list of album hits under data on top of BaseBean; toString prints the list, which calls
 * each AlbumSearch.toString in turn.
 */
package com.quarero.tinber.api.resp.search;

import com.quarero.tinber.bean.BaseBean;

import java.util.List;

public class GetAlbumResp extends BaseBean {

    private List<AlbumSearch> data;

    public List<AlbumSearch> getData() {
        return data;
    }

    public void setData(List<AlbumSearch> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "GetAlbumResp{" +
                "data=" + data +
                '}';
    }
}
