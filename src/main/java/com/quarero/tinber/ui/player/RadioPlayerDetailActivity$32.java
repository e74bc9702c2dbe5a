package com.quarero.tinber.ui.player;

import com.quarero.tinber.api.resp.event.EventInfo;
import com.quarero.tinber.api.resp.event.SetEventLikeStatusResp;

import rx.Subscriber;

class RadioPlayerDetailActivity$32 extends Subscriber<SetEventLikeStatusResp> {
	final RadioPlayerDetailActivity activity;
	final EventInfo eventInfo;
	final int likeStatus;
	final int position;

	RadioPlayerDetailActivity$32(RadioPlayerDetailActivity radioplayerdetailactivity, EventInfo eventinfo, int i, int j) {
		super();
		activity = radioplayerdetailactivity;
		eventInfo = eventinfo;
		likeStatus = i;
		position = j;
	}

	public void onCompleted() {
	}

	public void onError(Throwable throwable) {
	}

	/**
	 * Only return code 1 updates the row. Errors and other codes are silently ignored, so the row
	 * keeps its old like state.
	 */
	public void onNext(SetEventLikeStatusResp seteventlikestatusresp) {
		if (seteventlikestatusresp.getReturnCD() == 1) {
			eventInfo.setEvent_like_status(likeStatus);
			eventInfo.setEvent_praise_num(seteventlikestatusresp.getEventLikeSum());
			// The praise count comes from the server's sum, and only the row at position is
			// redrawn.
			activity.radioAdapter.refreshItem(position, eventInfo);
		}
	}
}
