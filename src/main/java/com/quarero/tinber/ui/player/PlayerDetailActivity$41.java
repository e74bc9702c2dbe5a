/*
 * Handles the reply to a thumbs-up toggle. On return code 1 it flips isfollow and shows the
 * server's new count. On another code or on an error, it sets the binding's thumbs state back to
 * the unchanged isfollow. Completion and errors both end with onRequestFinish.
 */
package com.quarero.tinber.ui.player;

import com.quarero.tinber.bean.anchor.ThumbsUpData;

import rx.Subscriber;

class PlayerDetailActivity$41 extends Subscriber<ThumbsUpData> {
	final PlayerDetailActivity activity;

	PlayerDetailActivity$41(final PlayerDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onCompleted() {
		this.activity.onRequestFinish();
	}

	@Override
	public void onError(final Throwable e) {
		this.activity.mDataBinding.setThumbsState(this.activity.isfollow);
		this.activity.onRequestFinish();
	}

	@Override
	public void onNext(final ThumbsUpData thumbsUpData) {
		if (1 == thumbsUpData.getReturnCD()) {
			this.activity.isfollow = !this.activity.isfollow;
			// Appending "" turns the numeric count into text for setText.
			this.activity.mDataBinding.zanTv.setText(thumbsUpData.getData().getThumbs_up_number() + "");
		} else {
			// 请求失败时还原点赞状态
			this.activity.mDataBinding.setThumbsState(this.activity.isfollow);
		}
	}
}
