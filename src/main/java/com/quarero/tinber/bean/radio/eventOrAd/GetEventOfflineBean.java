/*
 * Carries one offlineDateTime string as received, unparsed, added to BaseBean; it stays null until
 * the setter runs.
 */
package com.quarero.tinber.bean.radio.eventOrAd;

import com.quarero.tinber.bean.BaseBean;

public class GetEventOfflineBean extends BaseBean {

    private String offlineDateTime;

    public String getOfflineDateTime() {
        return offlineDateTime;
    }

    public void setOfflineDateTime(String offlineDateTime) {
        this.offlineDateTime = offlineDateTime;
    }
}
