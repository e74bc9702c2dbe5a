/*
 * Response wrapper whose data field holds an UnreadCount with the per-category counters, on top of
 * the BaseResp fields.
 */
package com.quarero.tinber.api.resp.me;

import com.quarero.tinber.api.resp.BaseResp;

public class GetUnreadCount extends BaseResp {
    private UnreadCount data;

    public UnreadCount getData() {
        return data;
    }

    public void setData(UnreadCount data) {
        this.data = data;
    }
}
