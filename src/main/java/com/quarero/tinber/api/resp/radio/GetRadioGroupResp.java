/*
 * Extends BaseResp and adds one RadioGroup in data, which is null when unset.
 */
package com.quarero.tinber.api.resp.radio;

import com.quarero.tinber.api.resp.BaseResp;

public class GetRadioGroupResp extends BaseResp {
    private RadioGroup data;

    public RadioGroup getData() {
        return data;
    }
}
