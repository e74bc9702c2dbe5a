/*
 * Holds the full detail of one event: ids, a title, start and end times, an interval, a password,
 * several display texts, and image and ad URLs. Every field has a plain getter and setter with no
 * validation, so values come back exactly as they were set. Its event_id, password, radio_id and
 * through_interval fields match those of EnvelopeList, so a caller can compare a list entry with
 * its detail field by field.
 */
package com.quarero.tinber.api.resp.red;

public class EnvelopeListDetail {

    private String ad_url;
    /**
     * app_text, app_win_text, error_text and fail_text are separate strings. Nothing here chooses
     * among them, so the caller decides which one to show.
     */
    private String app_text;
    private String app_win_text;
    /**
     * start_time and end_time are plain Strings, so nothing checks that the start comes before the
     * end. Comparing them needs parsing into time values first.
     */
    private String end_time;
    private String error_text;
    private String event_id;
    private String event_title;
    private String fail_text;
    private String password;
    private String radio_id;
    private String start_time;
    /**
     * Being a primitive int, through_interval reads 0 when it was never set.
     */
    private int through_interval;
    /**
     * time_id is text kept apart from event_id, and nothing here ties the two together.
     */
    private String time_id;
    private String win_image;

    public String getAd_url() {
        return ad_url;
    }

    public String getApp_text() {
        return app_text;
    }

    public String getApp_win_text() {
        return app_win_text;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getError_text() {
        return error_text;
    }

    public String getEvent_id() {
        return event_id;
    }

    public String getEvent_title() {
        return event_title;
    }

    public String getFail_text() {
        return fail_text;
    }

    public String getPassword() {
        return password;
    }

    public String getRadio_id() {
        return radio_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getThrough_interval() {
        return through_interval;
    }

    public String getTime_id() {
        return time_id;
    }

    public String getWin_image() {
        return win_image;
    }

    public void setAd_url(String ad_url) {
        this.ad_url = ad_url;
    }

    public void setApp_text(String app_text) {
        this.app_text = app_text;
    }

    public void setApp_win_text(String app_win_text) {
        this.app_win_text = app_win_text;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setError_text(String error_text) {
        this.error_text = error_text;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setEvent_title(String event_title) {
        this.event_title = event_title;
    }

    public void setFail_text(String fail_text) {
        this.fail_text = fail_text;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRadio_id(String radio_id) {
        this.radio_id = radio_id;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setThrough_interval(int through_interval) {
        this.through_interval = through_interval;
    }

    public void setTime_id(String time_id) {
        this.time_id = time_id;
    }

    public void setWin_image(String win_image) {
        this.win_image = win_image;
    }

}
