/*
 * Holds wallet totals and a link as four String fields behind getters and setters. Amounts are
 * text, so they must be parsed, for example with new BigDecimal, before any arithmetic. An amount
 * that was never set is null.
 */
package com.quarero.tinber.api.resp.customer;

/**
 * No setter validates its input, so a non-numeric or negative amount string is stored exactly as
 * received.
 */
public class CustomerWallet {
    private String cash_num;
    private String shells_num;
    private String coin_num;
    private String ad_url;
    /**
     * 钱宝总量
     */
    public String getCoin_num() {
        return coin_num;
    }
    /**
     * 钱币总量
     */
    public String getCash_num() {
        return cash_num;
    }
    /**
     * 贝壳总量
     */
    public String getShells_num() {
        return shells_num;
    }
    /**
     * 跳转地址
     */
    public String getAd_url() {
        return ad_url;
    }
    /**
     * 钱宝总量
     */
    public void setCoin_num(String coin_num) {
        this.coin_num = coin_num;
    }
    /**
     * 钱币总量
     */
    public void setCash_num(String cash_num) {
        this.cash_num = cash_num;
    }
    /**
     * 贝壳总量
     */
    public void setShells_num(String shells_num) {
        this.shells_num = shells_num;
    }
    /**
     * 跳转地址
     */
    public void setAd_url(String ad_url) {
        this.ad_url = ad_url;
    }
}
