/*
 * Adds a RadioPlaylistData payload to the inherited BaseResp fields, read and written by a plain
 * getter and setter.
 */
package com.quarero.tinber.api.resp.radio.radioplaylist;

import com.quarero.tinber.api.resp.BaseResp;

/**
 * 电台简介
 */
public class GetRadioPlaylistResp extends BaseResp {
    private RadioPlaylistData data;

    public RadioPlaylistData getData() {
        return data;
    }

    public void setData(RadioPlaylistData data) {
        this.data = data;
    }
}
