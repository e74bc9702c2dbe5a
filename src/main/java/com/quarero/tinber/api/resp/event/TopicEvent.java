/*
 * Pairs one banner URL with a list of EventInfo entries. setEvent_list stores the list reference
 * it is given rather than a copy.
 */
package com.quarero.tinber.api.resp.event;

import java.util.List;

public class TopicEvent {
	private String banner_url;
	private List<EventInfo> event_list;

	public String getBanner_url() {
		return banner_url;
	}

	public List<EventInfo> getEvent_list() {
		return event_list;
	}

	public void setBanner_url(String banner_url) {
		this.banner_url = banner_url;
	}

	public void setEvent_list(List<EventInfo> event_list) {
		this.event_list = event_list;
	}
}
