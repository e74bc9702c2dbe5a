/*
 * Pairs BaseResp with a list of ProgramPlayLog entries in data, which stays null until setData
 * stores it.
 */
package com.quarero.tinber.api.resp.log;

import com.quarero.tinber.api.resp.BaseResp;

import java.util.List;

public class GetProgramPlayLogResp extends BaseResp {
    private List<ProgramPlayLog> data;

    public List<ProgramPlayLog> getData() {
        return data;
    }

    public void setData(List<ProgramPlayLog> data) {
        this.data = data;
    }
}
