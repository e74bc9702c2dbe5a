/*
 * Extends BaseResp and adds a data list of EventInfo entries, which is null when unset.
 */
package com.quarero.tinber.api.resp.radio;

import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.api.resp.event.EventInfo;
import java.util.List;

public class GetEventInfoResp extends BaseResp {
    private List<EventInfo> data;

    public List<EventInfo> getData() {
        return data;
    }
}
