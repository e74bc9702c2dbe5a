/*
 * Holds the eventLikeSum count as a String added to BaseBean; it stays null until set.
 */
package com.quarero.tinber.bean.radio.eventOrAd;

import com.quarero.tinber.bean.BaseBean;

public class SetEventLikeStatusBean extends BaseBean {

    private String eventLikeSum;

    public String getEventLikeSum() {
        return eventLikeSum;
    }

    public void setEventLikeSum(String eventLikeSum) {
        this.eventLikeSum = eventLikeSum;
    }
}
