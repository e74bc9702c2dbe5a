/*
 * Adds a VersionUpdate payload under data on top of BaseResp; getData returns null until setData
 * assigns it.
 */
package com.quarero.tinber.api.resp.server;

import com.quarero.tinber.api.resp.BaseResp;

public class GetVersionUpdateResp extends BaseResp {
    private VersionUpdate data;

    public VersionUpdate getData() {
        return this.data;
    }

    public void setData(VersionUpdate version_update) {
        this.data = version_update;
    }
}
