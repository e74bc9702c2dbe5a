/*
 * Response that wraps one TopicEvent, which in turn holds a banner URL and a list of EventInfo
 * entries.
 */
package com.quarero.tinber.api.resp.event;

import com.quarero.tinber.api.resp.BaseResp;

public class GetTopicEventListResp extends BaseResp{
	private TopicEvent data;

	public TopicEvent getData() {
		return data;
	}

	public void setData(TopicEvent data) {
		this.data = data;
	}
}
