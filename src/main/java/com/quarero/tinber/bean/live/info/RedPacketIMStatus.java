/*
 * Holds two parallel sets of status, start time and id, one for the current interaction and one
 * prefixed next, plus an action string. Every field is a String stored as given, with no parsing
 * or checks.
 */
package com.quarero.tinber.bean.live.info;

/**
 * Unlike the other classes in this package it uses camelCase field names and is not Serializable.
 */
public class RedPacketIMStatus {

    private String liveInteractionStatus;
    /**
     * Start times stay as text; comparing or scheduling on them requires parsing elsewhere, since
     * nothing here converts them.
     */
    private String liveInteractionStarttime;
    private String liveInteractionId;
    /**
     * Setting the next fields does not touch the current ones; moving next values into current
     * takes separate setter calls.
     */
    private String nextLiveInteractionStatus;
    private String nextLiveInteractionStarttime;
    private String nextLiveInteractionId;
    private String action;

    public String getAction() {
        return action;
    }

    public String getLiveInteractionId() {
        return liveInteractionId;
    }

    public String getLiveInteractionStarttime() {
        return liveInteractionStarttime;
    }

    public String getLiveInteractionStatus() {
        return liveInteractionStatus;
    }

    public String getNextLiveInteractionId() {
        return nextLiveInteractionId;
    }

    public String getNextLiveInteractionStarttime() {
        return nextLiveInteractionStarttime;
    }

    public String getNextLiveInteractionStatus() {
        return nextLiveInteractionStatus;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setLiveInteractionId(String liveInteractionId) {
        this.liveInteractionId = liveInteractionId;
    }

    public void setLiveInteractionStarttime(String liveInteractionStarttime) {
        this.liveInteractionStarttime = liveInteractionStarttime;
    }

    public void setLiveInteractionStatus(String liveInteractionStatus) {
        this.liveInteractionStatus = liveInteractionStatus;
    }

    public void setNextLiveInteractionId(String nextLiveInteractionId) {
        this.nextLiveInteractionId = nextLiveInteractionId;
    }

    public void setNextLiveInteractionStarttime(String nextLiveInteractionStarttime) {
        this.nextLiveInteractionStarttime = nextLiveInteractionStarttime;
    }

    public void setNextLiveInteractionStatus(String nextLiveInteractionStatus) {
        this.nextLiveInteractionStatus = nextLiveInteractionStatus;
    }
}
