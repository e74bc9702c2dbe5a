/*
 * Wraps a single SoundDetail under data rather than a list; because SoundDetail has no toString,
 * printing this shows only its object identity.
 */
package com.quarero.tinber.api.resp.search;

import com.quarero.tinber.bean.BaseBean;

public class GetSoundDetailResp extends BaseBean {

    private SoundDetail data;

    public SoundDetail getData() {
        return data;
    }

    public void setData(SoundDetail data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "GetSoundDetailResp{" +
                "data=" + data +
                '}';
    }
}
