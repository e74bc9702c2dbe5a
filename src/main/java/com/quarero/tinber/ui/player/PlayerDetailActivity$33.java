/*
 * Applies a like or unlike result to one event row. On return code 1 it writes the requested like
 * status and the server's new like total into the captured EventInfo, then asks radioAdapter to
 * redraw the row at the captured position. Errors and other codes change nothing, so the row keeps
 * its previous state.
 */
package com.quarero.tinber.ui.player;

import com.quarero.tinber.api.resp.event.EventInfo;
import com.quarero.tinber.api.resp.event.SetEventLikeStatusResp;

import rx.Subscriber;

class PlayerDetailActivity$33 extends Subscriber<SetEventLikeStatusResp> {
	final PlayerDetailActivity activity;
	final EventInfo            eventInfo;
	final int                  likeStatus;
	final int                  position;

	PlayerDetailActivity$33(final PlayerDetailActivity activity, final EventInfo eventInfo, final int likeStatus, final int position) {
		super();
		this.activity = activity;
		this.eventInfo = eventInfo;
		this.likeStatus = likeStatus;
		this.position = position;
	}

	@Override
	public void onCompleted() {
	}

	@Override
	public void onError(final Throwable e) {
	}

	@Override
	public void onNext(final SetEventLikeStatusResp setEventLikeStatusResp) {
		if (1 == setEventLikeStatusResp.getReturnCD()) {
			this.eventInfo.setEvent_like_status(this.likeStatus);
			this.eventInfo.setEvent_praise_num(setEventLikeStatusResp.getEventLikeSum());
			this.activity.radioAdapter.refreshItem(this.position, this.eventInfo);
		}
	}
}
