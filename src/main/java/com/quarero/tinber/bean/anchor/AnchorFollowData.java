/*
 * Wraps an AnchorFollow in data, but extends BaseResp rather than BaseBean, unlike most wrappers
 * in these packages.
 */
package com.quarero.tinber.bean.anchor;

import com.quarero.tinber.api.resp.BaseResp;

/**
 * 关注接口
 */

public class AnchorFollowData extends BaseResp {

    private AnchorFollow data;

    public AnchorFollow getData() {
        return data;
    }

    public void setData(AnchorFollow data) {
        this.data = data;
    }
}
