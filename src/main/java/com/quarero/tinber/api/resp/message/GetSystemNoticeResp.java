/*
 * Response wrapper carrying one SystemNotice in its data field, alongside the BaseResp fields.
 */
package com.quarero.tinber.api.resp.message;

import com.quarero.tinber.api.resp.BaseResp;

/**
 * 系统消息返回类
 */
public class GetSystemNoticeResp extends BaseResp {
    private SystemNotice data;

    public SystemNotice getData() {
        return data;
    }

    public void setData(SystemNotice data) {
        this.data = data;
    }
}
