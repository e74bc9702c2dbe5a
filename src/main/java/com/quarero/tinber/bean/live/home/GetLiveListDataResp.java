/*
 * Wraps one ArrayList of HotAnchor records, null until set, and relies on the implicit no-argument
 * constructor.
 */
package com.quarero.tinber.bean.live.home;

import java.util.ArrayList;

public class GetLiveListDataResp {
    private ArrayList<HotAnchor> anchor_list;

    public ArrayList<HotAnchor> getAnchor_list() {
        return this.anchor_list;
    }

    public void setAnchor_list(ArrayList<HotAnchor> anchor_list) {
        this.anchor_list = anchor_list;
    }
}
