/*
 * Extends BaseResp and adds a data list of RadioByCategory entries, which is null when unset.
 */
package com.quarero.tinber.api.resp.radio;

import com.quarero.tinber.api.resp.BaseResp;
import java.util.List;

public class GetRadioByCategoryResp extends BaseResp {
    private List<RadioByCategory> data;

    public List<RadioByCategory> getData() {
        return data;
    }
}
