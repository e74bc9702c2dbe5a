/*
 * Carries an event name with the radio it belongs to, by number and name, plus a list of
 * EventSchedules entries holding push start times. The fields are independent; nothing links or
 * checks them.
 */
package com.quarero.tinber.bean.radio.eventOrAd;

import com.quarero.tinber.bean.BaseBean;

import java.util.List;

public class EventRemindBean extends BaseBean {

    private String radioNumber;
    private String radioName;
    private String eventName;
    /**
     * Stores the caller's list itself, so later changes to that list show through the getter; null
     * until set.
     */
    private List<EventSchedules> eventSchedulesList;

    public String getEventName() {
        return eventName;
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

    public void setEventName(String eventName) {
        this.eventName = eventName;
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
