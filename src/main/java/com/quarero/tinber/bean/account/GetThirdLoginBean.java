/*
 * Wraps a single ThirdLogin payload in the data field, next to whatever BaseBean contributes; data
 * stays null until set.
 */
package com.quarero.tinber.bean.account;

import com.quarero.tinber.bean.BaseBean;

public class GetThirdLoginBean extends BaseBean {

    private ThirdLogin data;

    public ThirdLogin getData() {
        return data;
    }

    public void setData(ThirdLogin data) {
        this.data = data;
    }
}
