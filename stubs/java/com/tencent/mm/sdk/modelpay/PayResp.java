// Stand-in for the WeChat SDK (com.tencent.mm.sdk): no WeChat app here, so no payment result ever arrives; only a test that builds one itself can report paid.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class PayResp extends BaseResp {

    /** The extData of the PayReq this answers. */
    public String extData;

    @Override
    public int getType() {
        return 5;
    }
}
