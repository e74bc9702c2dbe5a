/*
 * Wraps a list of VoiceBean sound items under data on top of BaseBean; it has the same shape as
 * GetSoundResp and differs only in class name and toString label.
 */
package com.quarero.tinber.api.resp.search;

import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.bean.home.VoiceBean;

import java.util.List;

public class GetSoundListResp extends BaseBean {

    private List<VoiceBean> data;

    public List<VoiceBean> getData() {
        return data;
    }

    public void setData(List<VoiceBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "GetSoundListResp{" +
                "data=" + data +
                '}';
    }
}
