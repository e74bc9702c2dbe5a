/*
 * Extends BaseResp and adds one PlayingSongData in data, which is null when unset.
 */
package com.quarero.tinber.api.resp.radio;

import com.quarero.tinber.api.resp.BaseResp;

public class GetPlayingSongResp extends BaseResp {
    private PlayingSongData data;

    public PlayingSongData getData() {
        return data;
    }
}
