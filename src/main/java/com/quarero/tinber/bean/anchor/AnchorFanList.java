/*
 * Envelope pairing BaseBean with a List of AnchorFan, stored and returned by reference; null until
 * set.
 */
package com.quarero.tinber.bean.anchor;

import com.quarero.tinber.bean.BaseBean;

import java.util.List;

public class AnchorFanList extends BaseBean {

    private List<AnchorFan> data;

    public List<AnchorFan> getData() {
        return data;
    }

    public void setData(List<AnchorFan> data) {
        this.data = data;
    }
}
