/*
 * Wraps a list of program hits under data on top of BaseBean; toString reaches each
 * ProgramSearch.toString through the list's own string form.
 */
package com.quarero.tinber.api.resp.search;

import com.quarero.tinber.bean.BaseBean;

import java.util.List;

public class GetProgramResp extends BaseBean {

    private List<ProgramSearch> data;

    public List<ProgramSearch> getData() {
        return data;
    }

    public void setData(List<ProgramSearch> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "GetProgramResp{" +
                "data=" + data +
                '}';
    }
}
