/*
 * Holds one list entry with an event id, a password, a radio id and name, a title and an int
 * through_interval.
 */
package com.quarero.tinber.api.resp.red;

public class EnvelopeList {

    /**
     * Every identifier is a String stored exactly as given, and no setter trims it or checks it
     * for null.
     */
    private String event_id;
    private String password;
    private String radio_id;
    private String radio_name;
    private String title;
    /**
     * Being a primitive int, this reads 0 until assigned and, unlike the String fields, can never
     * be null.
     */
    private int through_interval;

    public String getEvent_id() {
        return event_id;
    }

    public String getPassword() {
        return password;
    }

    public String getRadio_id() {
        return radio_id;
    }

    public String getRadio_name() {
        return radio_name;
    }

    public String getTitle() {
        return title;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRadio_id(String radio_id) {
        this.radio_id = radio_id;
    }

    public void setRadio_name(String radio_name) {
        this.radio_name = radio_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getThrough_interval() {
        return through_interval;
    }

}
