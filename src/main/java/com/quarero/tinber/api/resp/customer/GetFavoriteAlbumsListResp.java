/*
 * Wraps a list of FavoriteAlbums as data alongside what BaseResp holds; data is null until setData
 * is called.
 */
package com.quarero.tinber.api.resp.customer;

import com.quarero.tinber.api.resp.BaseResp;

import java.util.List;

public class GetFavoriteAlbumsListResp extends BaseResp {
    private List<FavoriteAlbums> data;

    public List<FavoriteAlbums> getData() {
        return data;
    }

    public void setData(List<FavoriteAlbums> data) {
        this.data = data;
    }
}
