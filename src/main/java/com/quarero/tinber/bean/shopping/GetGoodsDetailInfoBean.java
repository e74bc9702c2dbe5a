/*
 * Plain holder for goods detail: a goods URL, a purchase flag and current stock, each stored and
 * returned unchanged with no checks or conversions.
 */
package com.quarero.tinber.bean.shopping;

import com.quarero.tinber.bean.BaseBean;

/**
 * 商品详情
 */
public class GetGoodsDetailInfoBean extends BaseBean {
    /**
     * 商品URL
     */
    private String goodsURL;
    /**
     * 是否购买
     */
    private int isBuy;
    /**
     * 当前库存
     */
    private int stocks;

    public String getGoodsURL() {
        return goodsURL;
    }

    /**
     * isBuy and stocks stay 0 until set, and no value of either is interpreted here.
     */
    public int getIsBuy() {
        return isBuy;
    }

    public int getStocks() {
        return stocks;
    }

    public void setGoodsURL(String goodsURL) {
        this.goodsURL = goodsURL;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public void setStocks(int stocks) {
        this.stocks = stocks;
    }
}
