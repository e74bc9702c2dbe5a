/*
 * Holds a single String, eventCommentSum, added to BaseBean; the getter returns exactly what the
 * setter last stored, null until then.
 */
package com.quarero.tinber.bean.radio.comment;

import com.quarero.tinber.bean.BaseBean;

public class AddEventCommentBean extends BaseBean {

    private String eventCommentSum;

    public String getEventCommentSum() {
        return eventCommentSum;
    }

    public void setEventCommentSum(String eventCommentSum) {
        this.eventCommentSum = eventCommentSum;
    }
}
