/*
 * Updates only the topic row from a radio info reply. Return code 1 with a non-empty
 * program_topic_name starts the marquee and shows the row; an empty or missing name, or any other
 * code, hides it. Errors leave the screen unchanged.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.api.resp.live.GetRadioInfoResp;

import rx.Subscriber;

class PlayerDetailActivity$37 extends Subscriber<GetRadioInfoResp> {
	final PlayerDetailActivity activity;

	PlayerDetailActivity$37(final PlayerDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onCompleted() {
	}

	@Override
	public void onError(final Throwable e) {
	}

	@Override
	public void onNext(final GetRadioInfoResp getRadioInfoResp) {
		if (1 == getRadioInfoResp.getReturnCD()) {
			final String program_topic_name = getRadioInfoResp.getData().getProgram_topic_name();
			if (program_topic_name != null && !"".equals(program_topic_name)) {
				this.activity.initMarqueeView(program_topic_name);
				this.activity.mDataBinding.linearTodayTopic.setVisibility(View.VISIBLE);
			} else {
				this.activity.mDataBinding.linearTodayTopic.setVisibility(View.GONE);
			}
		} else {
			this.activity.mDataBinding.linearTodayTopic.setVisibility(View.GONE);
		}
	}
}
