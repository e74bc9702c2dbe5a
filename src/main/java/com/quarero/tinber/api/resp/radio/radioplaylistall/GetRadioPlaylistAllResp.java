/*
 * Adds a RadioPlaylistAllData payload, which holds the month and playlist lists, to the inherited
 * BaseResp fields through a plain getter and setter.
 */
package com.quarero.tinber.api.resp.radio.radioplaylistall;

import com.quarero.tinber.api.resp.BaseResp;

/**
 * 电台简介
 */
public class GetRadioPlaylistAllResp extends BaseResp {
    private RadioPlaylistAllData data;

    public RadioPlaylistAllData getData() {
        return data;
    }

    public void setData(RadioPlaylistAllData data) {
        this.data = data;
    }
}
