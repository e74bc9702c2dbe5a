/*
 * Extends BaseResp and adds a list of VoiceBean entries in data, which is null when no value was
 * set.
 */
package com.quarero.tinber.api.resp.log;

import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.bean.home.VoiceBean;
import java.util.List;

public class GetListenPlayLogResp extends BaseResp {
    private List<VoiceBean> data;

    public List<VoiceBean> getData() {
        return data;
    }
}
