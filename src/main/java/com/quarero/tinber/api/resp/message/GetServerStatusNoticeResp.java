/*
 * Response wrapper carrying one ServerStatusNotice in its data field, alongside the BaseResp
 * fields.
 */
package com.quarero.tinber.api.resp.message;

import com.quarero.tinber.api.resp.BaseResp;

/**
 * 服务器公告返回类
 */

public class GetServerStatusNoticeResp extends BaseResp {
    private ServerStatusNotice data;

    public ServerStatusNotice getData() {
        return data;
    }

    public void setData(ServerStatusNotice data) {
        this.data = data;
    }
}
