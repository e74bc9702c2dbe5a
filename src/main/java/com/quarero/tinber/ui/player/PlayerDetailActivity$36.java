/*
 * Refreshes only the anchor list and today's topic from a radio info reply. It does not touch
 * playback, the cache or the saved settings. On return code 1 it passes the anchors to
 * handleAnchor and starts the topic marquee when the name is non-empty. Any other code hides both
 * sections, and errors are ignored.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.api.resp.live.GetRadioInfoResp;
import com.quarero.tinber.api.resp.radio.RecommentAnchor;

import java.util.List;

import rx.Subscriber;

class PlayerDetailActivity$36 extends Subscriber<GetRadioInfoResp> {
	final PlayerDetailActivity activity;

	PlayerDetailActivity$36(final PlayerDetailActivity activity) {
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
			final List<RecommentAnchor> anchor_list = getRadioInfoResp.getData().getAnchor_list();
			this.activity.handleAnchor(anchor_list);

			final String program_topic_name = getRadioInfoResp.getData().getProgram_topic_name();
			// A null or empty topic name hides the row instead of starting an empty marquee.
			if (program_topic_name != null && !"".equals(program_topic_name)) {
				this.activity.initMarqueeView(program_topic_name);
				this.activity.mDataBinding.linearTodayTopic.setVisibility(View.VISIBLE);
			} else {
				this.activity.mDataBinding.linearTodayTopic.setVisibility(View.GONE);
			}
		} else {
			this.activity.mDataBinding.includeAnchorAll.linearAnchorAll.setVisibility(View.GONE);
			this.activity.mDataBinding.linearTodayTopic.setVisibility(View.GONE);
		}
	}
}
