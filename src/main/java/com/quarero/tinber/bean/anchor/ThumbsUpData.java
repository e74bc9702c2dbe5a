/*
 * Wraps one ThumbsUp in data and, like AnchorFollowData, extends BaseResp instead of BaseBean.
 */
package com.quarero.tinber.bean.anchor;

import com.quarero.tinber.api.resp.BaseResp;

public class ThumbsUpData extends BaseResp {

    private ThumbsUp data;

    public ThumbsUp getData() {
        return data;
    }

    public void setData(ThumbsUp data) {
        this.data = data;
    }

}
