/*
 * Wraps a barrage fetch result on top of the shared BaseResp fields: a list of BarrageInfo entries
 * plus a time value kept as text.
 */
package com.quarero.tinber.api.resp.barrage;

import com.quarero.tinber.api.resp.BaseResp;

import java.util.List;

public class GetBarrageResp extends BaseResp {

    private List<BarrageInfo> data;

    /**
     * A String, so it needs parsing before use as a delay.
     */
    private String time;

    /**
     * 弹幕信息
     */
    public List<BarrageInfo> getData() {
        return data;
    }
    /**
     * 下次发送时间（毫秒）;
     */
    public String getTime() {
        return time;
    }
    /**
     * 弹幕信息
     */
    public void setData(List<BarrageInfo> data) {
        this.data = data;
    }
    /**
     * 下次发送时间（毫秒）;
     */
    public void setTime(String time) {
        this.time = time;
    }

}
