/*
 * BaseBean response that carries one UserInfo as its data.
 */
package com.quarero.tinber.bean.live;

import com.quarero.tinber.bean.BaseBean;

public class GetUserInfoResp extends BaseBean {
    private UserInfo data;

    public UserInfo getData() {
        return data;
    }
}
