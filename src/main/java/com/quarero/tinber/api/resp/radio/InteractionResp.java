/*
 * Extends BaseResp and adds a data list of InteractiveTypeList entries, taken from the interactive
 * package, which is null when unset.
 */
package com.quarero.tinber.api.resp.radio;

import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.api.resp.interactive.InteractiveTypeList;
import java.util.List;

public class InteractionResp extends BaseResp {
    private List<InteractiveTypeList> data;

    public List<InteractiveTypeList> getData() {
        return data;
    }
}
