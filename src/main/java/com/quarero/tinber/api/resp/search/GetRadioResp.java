/*
 * Wraps a list of radio hits under data on top of BaseBean; toString relies on
 * RadioSearch.toString to show each station's fields.
 */
package com.quarero.tinber.api.resp.search;

import com.quarero.tinber.bean.BaseBean;

import java.util.List;

public class GetRadioResp extends BaseBean {

    private List<RadioSearch> data;

    public List<RadioSearch> getData() {
        return data;
    }

    public void setData(List<RadioSearch> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "GetRadioResp{" +
                "data=" + data +
                '}';
    }
}
