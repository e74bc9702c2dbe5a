/*
 * Confirms a like or unlike on an event. On code 1 the event takes the requested status and the
 * server's like total, and radioAdapter redraws that position. Errors and other codes leave the
 * item unchanged.
 */
package com.quarero.tinber.ui.player;

import com.quarero.tinber.api.resp.event.EventInfo;
import com.quarero.tinber.api.resp.event.SetEventLikeStatusResp;

import rx.Subscriber;

class RadioPlayerDetailActivity$32 extends Subscriber<SetEventLikeStatusResp> {
	final RadioPlayerDetailActivity activity;
	final EventInfo eventInfo;
	final int likeStatus;
	final int position;

	RadioPlayerDetailActivity$32(RadioPlayerDetailActivity activity, EventInfo eventInfo, int likeStatus, int position) {
		super();
		this.activity = activity;
		this.eventInfo = eventInfo;
		this.likeStatus = likeStatus;
		this.position = position;
	}

	public void onCompleted() {
	}

	public void onError(Throwable throwable) {
	}

	public void onNext(SetEventLikeStatusResp resp) {
		if (resp.getReturnCD() == 1) {
			// The requested status reaches the item only here, after the server accepts it.
			eventInfo.setEvent_like_status(likeStatus);
			eventInfo.setEvent_praise_num(resp.getEventLikeSum());
			activity.radioAdapter.refreshItem(position, eventInfo);
		}
	}
}
