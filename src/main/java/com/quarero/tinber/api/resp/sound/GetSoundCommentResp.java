/*
 * Wraps the list of SoundComment entries for a sound under data, on top of BaseBean.
 */
package com.quarero.tinber.api.resp.sound;

import com.quarero.tinber.bean.BaseBean;

import java.util.List;

public class GetSoundCommentResp extends BaseBean {

    /**
     * The list is stored and returned by reference, so changes made through getData show up here;
     * it is null until set.
     */
    private List<SoundComment> data;

    public List<SoundComment> getData() {
        return this.data;
    }

    public void setData(List<SoundComment> data) {
        this.data = data;
    }

    public String toString() {
        return "GetSoundCommentResp{data=" + this.data + '}';
    }
}
