/*
 * Extends BaseResp and adds one RadioCategoryData in data, which is null when unset.
 */
package com.quarero.tinber.api.resp.radio;

import com.quarero.tinber.api.resp.BaseResp;

public class GetRadioCategoryResp extends BaseResp {
    private RadioCategoryData data;

    public RadioCategoryData getData() {
        return data;
    }
}
