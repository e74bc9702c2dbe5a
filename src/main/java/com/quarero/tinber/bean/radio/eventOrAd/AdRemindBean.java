/*
 * Carries an ad name with the radio it belongs to, by number and name, plus a list of
 * EventSchedules entries holding push start times. The fields are independent; nothing links or
 * checks them.
 */
package com.quarero.tinber.bean.radio.eventOrAd;

import com.quarero.tinber.bean.BaseBean;

import java.util.List;

public class AdRemindBean extends BaseBean {

    private String adName;
    private String radioNumber;
    private String radioName;
    /**
     * Stores the caller's list itself, so later changes to that list show through the getter; null
     * until set.
     */
    private List<EventSchedules> eventSchedulesList;

    public String getAdName() {
        return adName;
    }

    public List<EventSchedules> getEventSchedulesList() {
        return eventSchedulesList;
    }

    public String getRadioName() {
        return radioName;
    }

    public String getRadioNumber() {
        return radioNumber;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public void setEventSchedulesList(List<EventSchedules> eventSchedulesList) {
        this.eventSchedulesList = eventSchedulesList;
    }

    public void setRadioName(String radioName) {
        this.radioName = radioName;
    }

    public void setRadioNumber(String radioNumber) {
        this.radioNumber = radioNumber;
    }
}
