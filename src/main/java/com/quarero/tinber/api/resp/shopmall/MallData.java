/*
 * Carries a single mall URL string, null until set, with no validation.
 */
package com.quarero.tinber.api.resp.shopmall;

public class MallData {
    private String mall_url;

    public String getMall_url() {
        return this.mall_url;
    }

    public void setMall_url(String mall_url) {
        this.mall_url = mall_url;
    }
}
