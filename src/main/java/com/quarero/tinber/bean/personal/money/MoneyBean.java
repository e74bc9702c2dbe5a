/*
 * Holds the total gold coin count as an int with a plain getter and setter; unset reads as 0.
 */
package com.quarero.tinber.bean.personal.money;

import com.quarero.tinber.bean.BaseBean;

public class MoneyBean extends BaseBean {

    // 金币总数
    private int goldsSum;

    public int getGoldsSum() {
        return goldsSum;
    }

    public void setGoldsSum(int goldsSum) {
        this.goldsSum = goldsSum;
    }
}
