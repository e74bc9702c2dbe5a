/*
 * Pairs a banner URL with a list of TopicEvent entries; the list reference is stored and returned
 * as given, so it is null until set and reflects later changes made through that reference.
 */
package com.quarero.tinber.bean.radio.eventOrAd;

import com.quarero.tinber.bean.BaseBean;

import java.util.List;

public class GetTopicEventListBean extends BaseBean {

    private String bannerURL;
    private List<TopicEvent> eventList;

    public String getBannerURL() {
        return bannerURL;
    }

    public List<TopicEvent> getEventList() {
        return eventList;
    }

    public void setBannerURL(String bannerURL) {
        this.bannerURL = bannerURL;
    }

    public void setEventList(List<TopicEvent> eventList) {
        this.eventList = eventList;
    }
}
