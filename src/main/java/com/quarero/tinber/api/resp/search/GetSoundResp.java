/*
 * Wraps a list of VoiceBean sound items under data, extending BaseBean; toString labels the output
 * GetSoundResp and prints the items as VoiceBean formats them.
 */
package com.quarero.tinber.api.resp.search;

import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.bean.home.VoiceBean;

import java.util.List;

public class GetSoundResp extends BaseBean {

    private List<VoiceBean> data;

    public List<VoiceBean> getData() {
        return data;
    }

    public void setData(List<VoiceBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "GetSoundResp{" +
                "data=" + data +
                '}';
    }
}
