/*
 * Extends BaseResp and adds one RadioInfoData in data, which is null when unset.
 */
package com.quarero.tinber.api.resp.radio;

import com.quarero.tinber.api.resp.BaseResp;

public class GetRadioInfoResp extends BaseResp {
    private RadioInfoData data;

    public RadioInfoData getData() {
        return data;
    }
}
