/*
 * Wraps one MenuProgram in data on top of BaseResp; data stays null until setData is called.
 */
package com.quarero.tinber.api.resp.live;

import com.quarero.tinber.api.resp.BaseResp;

public class GetMenuProgram extends BaseResp {

    private MenuProgram data;

    public MenuProgram getData() {
        return data;
    }

    public void setData(MenuProgram data) {
        this.data = data;
    }

}
