/*
 * Envelope pairing BaseBean with a List of RecommendAnchor; the setter stores the given list
 * itself, which may be null or empty.
 */
package com.quarero.tinber.bean.anchor;

import com.quarero.tinber.bean.BaseBean;

import java.util.List;

public class RecommendAnchorList extends BaseBean {

    private List<RecommendAnchor> data;

    public List<RecommendAnchor> getData() {
        return data;
    }

    public void setData(List<RecommendAnchor> data) {
        this.data = data;
    }

}
