/*
 * BaseBean response with a list of Event entries and a radioAccessLogID string that comes
 * alongside them.
 */
package com.quarero.tinber.bean.radio;

import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.bean.radio.eventOrAd.Event;
import java.util.List;

public class GetEventBean extends BaseBean {
    private List<Event> eventList;
    private String radioAccessLogID;

    public List<Event> getEventList() {
        return eventList;
    }

    public String getRadioAccessLogID() {
        return radioAccessLogID;
    }
}
