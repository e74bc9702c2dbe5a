/*
 * Extends BaseResp with a list of FavoriteRadio entries. The list is stored and returned as the
 * same reference, so changes made to the list returned by getData show up in this object.
 */
package com.quarero.tinber.api.resp.customer;

import com.quarero.tinber.api.resp.BaseResp;

import java.util.List;

public class GetFavoriteRadioListResp extends BaseResp {
    private List<FavoriteRadio> data;

    /**
     * 电台信息列表
     *
     * @return 电台列表
     */
    public List<FavoriteRadio> getData() {
        return data;
    }

    /**
     * 电台信息列表
     */
    public void setData(List<FavoriteRadio> data) {
        this.data = data;
    }

}
