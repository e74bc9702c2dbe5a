/*
 * Carries a share result's coin count and an integer add-coin flag that is read back as a boolean.
 */
package com.quarero.tinber.bean.share;

import com.quarero.tinber.bean.BaseBean;

/**
 * 添加分享
 */
public class AddShareBean extends BaseBean {

    private int coinNum;

    private int isAddCoin;

    public int getCoinNum() {
        return coinNum;
    }

    /**
     * True only when the stored flag equals 2; the unset default 0 and any other value give false.
     */
    public boolean getIsAddCoin() {
        return isAddCoin == 2;
    }

    public void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }

    public void setIsAddCoin(int isAddCoin) {
        this.isAddCoin = isAddCoin;
    }
}
