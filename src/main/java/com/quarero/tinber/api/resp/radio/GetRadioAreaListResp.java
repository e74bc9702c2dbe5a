/*
 * Extends BaseResp and adds a data list of RadioAreaList entries, which is null when unset.
 */
package com.quarero.tinber.api.resp.radio;

import com.quarero.tinber.api.resp.BaseResp;
import java.util.List;

public class GetRadioAreaListResp extends BaseResp {
    private List<RadioAreaList> data;

    public List<RadioAreaList> getData() {
        return data;
    }
}
