/*
 * Wraps a FollowedState. Unlike the other wrappers here, which extend BaseBean, it extends
 * BaseResp, and its data field is public.
 */
package com.quarero.tinber.bean.live;

import com.quarero.tinber.api.resp.BaseResp;

/**
 * 是否关注专辑响应
 */
public class FollowedStateResp extends BaseResp {

    public FollowedState data;

    public FollowedState getData() {
        return data;
    }

    public void setData(FollowedState data) {
        this.data = data;
    }

}
