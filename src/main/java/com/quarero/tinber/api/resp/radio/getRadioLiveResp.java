/*
 * Extends BaseResp with a data list of LiveRadio. The setter stores, and the getter returns, the
 * same ArrayList reference, which is null until set.
 */
package com.quarero.tinber.api.resp.radio;

import com.quarero.tinber.api.resp.BaseResp;

import java.util.ArrayList;

public class getRadioLiveResp extends BaseResp {
    private ArrayList<LiveRadio> data;

    public ArrayList<LiveRadio> getData() {
        return data;
    }

    public void setData(ArrayList<LiveRadio> data) {
        this.data = data;
    }


}
