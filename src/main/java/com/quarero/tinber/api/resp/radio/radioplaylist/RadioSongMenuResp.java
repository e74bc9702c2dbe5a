/*
 * Adds a RadioSongMenu payload to the inherited BaseResp fields, set and read without any checks.
 */
package com.quarero.tinber.api.resp.radio.radioplaylist;

import com.quarero.tinber.api.resp.BaseResp;

/**
 * 电台简介
 */
public class RadioSongMenuResp extends BaseResp {
    private RadioSongMenu data;

    public RadioSongMenu getData() {
        return data;
    }

    public void setData(RadioSongMenu data) {
        this.data = data;
    }
}
