/*
 * Envelope holding a single RecommendAnchor in data, where RecommendAnchorList holds a list of
 * them.
 */
package com.quarero.tinber.bean.anchor;

import com.quarero.tinber.bean.BaseBean;

public class MyRecommendAnchor extends BaseBean {

    private RecommendAnchor data;

    public RecommendAnchor getData() {
        return data;
    }

    public void setData(RecommendAnchor data) {
        this.data = data;
    }
}
