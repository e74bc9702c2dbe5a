/*
 * Holds the adLikeSum count as a String added to BaseBean, returned exactly as set.
 */
package com.quarero.tinber.bean.radio.eventOrAd;

import com.quarero.tinber.bean.BaseBean;

public class SetAdLikeStatusBean extends BaseBean {

    private String adLikeSum;

    public String getAdLikeSum() {
        return adLikeSum;
    }

    public void setAdLikeSum(String adLikeSum) {
        this.adLikeSum = adLikeSum;
    }
}
