/*
 * Reuses the SystemNotice payload, but extends BaseBean instead of BaseResp like the other message
 * responses.
 */
package com.quarero.tinber.api.resp.message;

import com.quarero.tinber.bean.BaseBean;

public class GetWithdrawalsPromptResp extends BaseBean {
    private SystemNotice data;

    public SystemNotice getData() {
        return data;
    }

    public void setData(SystemNotice data) {
        this.data = data;
    }
}
