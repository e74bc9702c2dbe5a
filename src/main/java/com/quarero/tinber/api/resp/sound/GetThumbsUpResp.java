/*
 * Wraps one ThumbsBean under data on a BaseBean; toString embeds that bean's toString, or null
 * when unset.
 */
package com.quarero.tinber.api.resp.sound;

import com.quarero.tinber.bean.BaseBean;

public class GetThumbsUpResp extends BaseBean {

    private ThumbsBean data;

    public ThumbsBean getData() {
        return this.data;
    }

    public void setData(ThumbsBean data) {
        this.data = data;
    }

    public String toString() {
        return "GetThumbsUpResp{data=" + this.data + '}';
    }
}
