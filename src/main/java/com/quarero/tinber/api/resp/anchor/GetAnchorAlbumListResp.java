/*
 * Pairs BaseResp's result code and message with a list of AnchorAlbumList entries, null until
 * setData is called.
 */
package com.quarero.tinber.api.resp.anchor;

import com.quarero.tinber.api.resp.BaseResp;

import java.util.List;

public class GetAnchorAlbumListResp extends BaseResp {
    private List<AnchorAlbumList> data;

    public List<AnchorAlbumList> getData() {
        return data;
    }

    public void setData(List<AnchorAlbumList> data) {
        this.data = data;
    }
}
