/*
 * Login response that nests a full GetLoginResp as its data and adds im_sig and visitor strings at
 * its own top level, beside the inherited BaseResp fields.
 */
package com.quarero.tinber.api.resp.login;

import com.quarero.tinber.api.resp.BaseResp;

public class GetLoginNewResp extends BaseResp {
    private GetLoginResp data;
    /**
     * Independent of the im_sig inside data; the two are set separately and nothing here keeps
     * them equal.
     */
    private String im_sig;
    private String visitor;

    public GetLoginResp getData() {
        return data;
    }

    public String getIm_sig() {
        return im_sig;
    }

    public String getVisitor() {
        return visitor;
    }

    public void setData(GetLoginResp data) {
        this.data = data;
    }

    public void setIm_sig(String im_sig) {
        this.im_sig = im_sig;
    }

    public void setVisitor(String visitor) {
        this.visitor = visitor;
    }
}
