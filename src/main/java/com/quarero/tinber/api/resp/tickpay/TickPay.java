/*
 * Holds seven read-only Strings, one for each payment parameter. CreateOrder extends this class
 * and adds its order numbers.
 */
package com.quarero.tinber.api.resp.tickpay;

/**
 * 微信支付参数
 */
public class TickPay {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * Named packages because package is a reserved word in Java and cannot be used as a field
     * name.
     */
    private String packages;
    /**
     * sign is only stored and returned here, and this class never checks it against the other
     * fields.
     */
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

    public String getPackages() {
        return packages;
    }

    public String getSign() {
        return sign;
    }
}
