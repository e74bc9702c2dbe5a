/*
 * Same envelope shape as GetThirdLoginBean, but data holds a ThirdRegisterLogin, which adds the
 * two nick_ fields; data is null until set.
 */
package com.quarero.tinber.bean.account;

import com.quarero.tinber.bean.BaseBean;

public class GetThirdRegisterLoginBean extends BaseBean {

    private ThirdRegisterLogin data;

    public ThirdRegisterLogin getData() {
        return data;
    }

    public void setData(ThirdRegisterLogin data) {
        this.data = data;
    }
}
