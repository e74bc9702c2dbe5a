/*
 * Carries favorite tracks as an ArrayList of FavoriteMusic on top of BaseResp. Both accessors
 * require the concrete ArrayList type, unlike the List used by the other list wrappers.
 */
package com.quarero.tinber.api.resp.customer;

import com.quarero.tinber.api.resp.BaseResp;

import java.util.ArrayList;

public class GetFavoriteMusicResp extends BaseResp {
    private ArrayList<FavoriteMusic> data;

    public ArrayList<FavoriteMusic> getData() {
        return data;
    }

    public void setData(ArrayList<FavoriteMusic> data) {
        this.data = data;
    }

}
