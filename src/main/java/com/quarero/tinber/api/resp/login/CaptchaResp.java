/*
 * Response wrapper that adds a CaptchaBean payload, held in its data field, to the fields BaseResp
 * already carries.
 */
package com.quarero.tinber.api.resp.login;

import com.quarero.tinber.api.resp.BaseResp;

public class CaptchaResp extends BaseResp {
    private CaptchaBean data;

    public CaptchaBean getData() {
        return data;
    }

    public void setData(CaptchaBean data) {
        this.data = data;
    }
}
