/*
 * Loads program details into the player screen. On return code 1 it stores the program on the
 * activity, binds it, seeds isfollow from its thumbs state, and shows the thumbs-up count.
 * Completion and errors are passed straight to SimpleSubscriber.
 */
package com.quarero.tinber.ui.player;

import com.quarero.tinber.api.req.SimpleSubscriber;
import com.quarero.tinber.api.resp.program.GetProgramInfoResp;

class PlayerDetailActivity$42 extends SimpleSubscriber<GetProgramInfoResp> {
	final PlayerDetailActivity activity;

	PlayerDetailActivity$42(final PlayerDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onCompleted() {
		super.onCompleted();
	}

	@Override
	public void onError(final Throwable e) {
		super.onError(e);
	}

	@Override
	public void onNext(final GetProgramInfoResp getProgramInfoResp) {
		if (1 == getProgramInfoResp.getReturnCD()) {
			this.activity.program = getProgramInfoResp.getData();
			this.activity.mDataBinding.setProgramInfo(this.activity.program);
			// Seeding isfollow here means a later toggle in the thumbs-up handler flips from the
			// server's state.
			this.activity.isfollow = this.activity.program.isThumbs_state();
			this.activity.mDataBinding.setThumbsState(getProgramInfoResp.getData().isThumbs_state());
			this.activity.mDataBinding.zanTv.setText(getProgramInfoResp.getData().getThumbs_up_number() + "");
		}
	}
}
