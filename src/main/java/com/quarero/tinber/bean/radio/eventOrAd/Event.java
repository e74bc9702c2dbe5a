/*
 * Plain record of one event: an ID, an int eventType, a URL, and updatedTime and offlineDateTime
 * kept as unparsed strings. No method validates or converts values, so eventType is 0 and every
 * string null until set.
 */
package com.quarero.tinber.bean.radio.eventOrAd;

public class Event {

    private String eventID;
    private int eventType;
    /**
     * Times are held as text, so ordering or comparing them needs parsing first.
     */
    private String updatedTime;
    private String offlineDateTime;
    private String eventURL;

    public String getEventID() {
        return eventID;
    }

    public int getEventType() {
        return eventType;
    }

    public String getEventURL() {
        return eventURL;
    }

    public String getOfflineDateTime() {
        return offlineDateTime;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setEventID(String eventID) {
        this.eventID = eventID;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setEventURL(String eventURL) {
        this.eventURL = eventURL;
    }

    public void setOfflineDateTime(String offlineDateTime) {
        this.offlineDateTime = offlineDateTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }
}
