/*
 * Extends BaseResp and adds a data list of RadioPlayLog entries, which is null when unset.
 */
package com.quarero.tinber.api.resp.log;

import com.quarero.tinber.api.resp.BaseResp;
import java.util.List;

public class GetRadioPlayLogResp extends BaseResp {
    private List<RadioPlayLog> data;

    public List<RadioPlayLog> getData() {
        return data;
    }
}
