/*
 * Response that returns an event's like total as text, so callers must parse it before using it as
 * a number.
 */
package com.quarero.tinber.api.resp.event;

import com.quarero.tinber.api.resp.BaseResp;

public class SetEventLikeStatusResp extends BaseResp{
	private String eventLikeSum;

	public String getEventLikeSum() {
		return eventLikeSum;
	}

	public void setEventLikeSum(String eventLikeSum) {
		this.eventLikeSum = eventLikeSum;
	}
}
