/*
 * Holds event info: access, event and like statuses, comment and like counts, the
 * eventLikeCustomer field and a list type. Every field is a String except listType, an int, so
 * callers compare statuses as text.
 */
package com.quarero.tinber.bean.radio.eventOrAd;

import com.quarero.tinber.bean.BaseBean;

public class GetEventInfoBean extends BaseBean {

    private String eventAccessStatus;
    private String eventStatus;
    /**
     * A String here, while GetEventDetailBean keeps its eventLikeStatus as an int, so a check
     * written against one cannot be reused on the other unchanged; here it compares "1", not 1.
     */
    private String eventLikeStatus;
    private String eventCommentSum;
    private String eventLikeCustomer;
    private String eventLikeSum;
    /**
     * The only int field; it reads 0 until set.
     */
    private int listType;

    public String getEventAccessStatus() {
        return eventAccessStatus;
    }

    public String getEventCommentSum() {
        return eventCommentSum;
    }

    public String getEventLikeCustomer() {
        return eventLikeCustomer;
    }

    public String getEventLikeStatus() {
        return eventLikeStatus;
    }

    public String getEventLikeSum() {
        return eventLikeSum;
    }

    public String getEventStatus() {
        return eventStatus;
    }

    public int getListType() {
        return listType;
    }

    public void setEventAccessStatus(String eventAccessStatus) {
        this.eventAccessStatus = eventAccessStatus;
    }

    public void setEventCommentSum(String eventCommentSum) {
        this.eventCommentSum = eventCommentSum;
    }

    public void setEventLikeCustomer(String eventLikeCustomer) {
        this.eventLikeCustomer = eventLikeCustomer;
    }

    public void setEventLikeStatus(String eventLikeStatus) {
        this.eventLikeStatus = eventLikeStatus;
    }

    public void setEventLikeSum(String eventLikeSum) {
        this.eventLikeSum = eventLikeSum;
    }

    public void setEventStatus(String eventStatus) {
        this.eventStatus = eventStatus;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }
}
