/*
 * Holds one pushStartTime string, kept as text with no parsing, for the remind beans' schedule
 * lists.
 */
package com.quarero.tinber.bean.radio.eventOrAd;

public class EventSchedules {

    private String pushStartTime;

    public String getPushStartTime() {
        return pushStartTime;
    }

    public void setPushStartTime(String pushStartTime) {
        this.pushStartTime = pushStartTime;
    }
}
