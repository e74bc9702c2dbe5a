/*
 * BaseBean response whose data field carries a LoginBean.
 */
package com.quarero.tinber.bean.login;

import com.quarero.tinber.bean.BaseBean;

public class GetLoginBean extends BaseBean {
    private LoginBean data;

    public LoginBean getData() {
        return data;
    }
}
