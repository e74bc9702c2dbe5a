// Stand-in for the WeChat SDK (com.tencent.mm.sdk): no WeChat app here; requests are logged and answered as not installed.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp implements java.io.Serializable {

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;

    /** 1 = sign-in, 2 = message, 5 = payment. */
    public abstract int getType();
}
