/*
 * Read-only result of a WeChat Pay unified order: app id, partner id, prepay id, nonce, timestamp,
 * package and signature, all kept as strings.
 */
package com.quarero.tinber.bean.pay;

import com.google.gson.annotations.SerializedName;

/**
 * 微信统一下单结果
 */
public class WXUnifiedOrder {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * The JSON key package is a Java keyword, so Gson maps it onto packageX.
     */
    @SerializedName("package")
    private String packageX;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }
}
