/*
 * One entry of a topic event list: an event ID, an int type and an html String. Values are stored
 * as given, so eventType reads 0 until set.
 */
package com.quarero.tinber.bean.radio.eventOrAd;

public class TopicEvent {

    private String eventID;
    private int    eventType;
    private String html;

    public String getEventID() {
        return eventID;
    }

    public int getEventType() {
        return eventType;
    }

    public String getHtml() {
        return html;
    }

    public void setEventID(String eventID) {
        this.eventID = eventID;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setHtml(String html) {
        this.html = html;
    }
}
