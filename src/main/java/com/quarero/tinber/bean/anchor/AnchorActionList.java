/*
 * Envelope pairing BaseBean with a List of AnchorAction; the setter stores the given list itself
 * and the getter returns that same reference, which may be null or empty.
 */
package com.quarero.tinber.bean.anchor;

import com.quarero.tinber.bean.BaseBean;

import java.util.List;

public class AnchorActionList extends BaseBean {

    private List<AnchorAction> data;

    public List<AnchorAction> getData() {
        return data;
    }

    public void setData(List<AnchorAction> data) {
        this.data = data;
    }
}
