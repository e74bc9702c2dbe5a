/*
 * Describes one event entry tied to a radio by radio_id, with title, brief, type, source, URL and
 * password strings. The eight-argument constructor fills every String field in order; setters
 * replace each one later, and getters expose them along with refresh_time.
 */
package com.quarero.tinber.bean.radio.eventAnimation;

public class EventAnimation {

    private String event_id;
    private String event_title;
    private String event_brief;
    private String radio_id;
    private String event_type;
    private String event_source;
    private String event_url;
    private String event_password;
    /** Milliseconds this entry stays in the player's event carousel. */
    private long refresh_time;

    /**
     * Parameter order matches field order, and all eight are Strings, so passing two of them
     * swapped, such as title and brief, still compiles and stores each in the other's field.
     */
    public EventAnimation(String event_id, String event_title, String event_brief, String radio_id, String event_type, String event_source, String event_url, String event_password) {
        this.event_id = event_id;
        this.event_title = event_title;
        this.event_brief = event_brief;
        this.radio_id = radio_id;
        this.event_type = event_type;
        this.event_source = event_source;
        this.event_url = event_url;
        this.event_password = event_password;

    }

    /**
     * Neither the constructor nor any setter assigns refresh_time, so an instance built through
     * the constructor returns 0 here.
     */
    public long getRefresh_time() {
        return refresh_time;
    }

    public String getEvent_brief() {
        return event_brief;
    }

    public String getEvent_id() {
        return event_id;
    }

    public String getEvent_password() {
        return event_password;
    }

    public String getEvent_source() {
        return event_source;
    }

    public String getEvent_title() {
        return event_title;
    }

    public String getEvent_type() {
        return event_type;
    }

    public String getEvent_url() {
        return event_url;
    }

    public String getRadio_id() {
        return radio_id;
    }

    public void setEvent_brief(String event_brief) {
        this.event_brief = event_brief;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setEvent_password(String event_password) {
        this.event_password = event_password;
    }

    public void setEvent_source(String event_source) {
        this.event_source = event_source;
    }

    public void setEvent_title(String event_title) {
        this.event_title = event_title;
    }

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    public void setEvent_url(String event_url) {
        this.event_url = event_url;
    }

    public void setRadio_id(String radio_id) {
        this.radio_id = radio_id;
    }

}
