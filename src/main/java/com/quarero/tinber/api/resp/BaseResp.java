/*
 * Result code and message inherited by GetAnchorAlbumListResp, GetAnchorHomeDataResp and
 * GetHomeActionDataResp; returnCD reads 0 until set.
 */
package com.quarero.tinber.api.resp;

public class BaseResp {
    private int returnCD;
    private String message;

    public String getMessage() {
        return message;
    }

    public int getReturnCD() {
        return returnCD;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReturnCD(int returnCD) {
        this.returnCD = returnCD;
    }
}
