/*
 * Applies the event-info response to the radio panel. A return code of 1 loads the events into
 * radioAdapter and shows or hides the four interaction views by list size, and any other code
 * empties the adapter and hides them. An error also empties the adapter but leaves view visibility
 * as it was. onCompleted and onError each call onRequestFinish, and a subscriber ends through only
 * one of them, so the request is finished once.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.radio.GetEventInfoResp;

import rx.Subscriber;

class RadioPlayerDetailActivity$27 extends Subscriber<GetEventInfoResp> {
	final RadioPlayerDetailActivity activity;

	RadioPlayerDetailActivity$27(RadioPlayerDetailActivity activity) {
		super();
		this.activity = activity;
	}

	public void onCompleted() {
		activity.onRequestFinish();
	}

	public void onError(Throwable throwable) {
		activity.radioAdapter.refresh(null);
		activity.onRequestFinish();
	}

	public void onNext(GetEventInfoResp getEventInfoResp) {
		// Any code other than 1 clears the adapter with null and hides the same four views as the
		// empty-list case.
		if (getEventInfoResp.getReturnCD() == 1) {
			activity.radioAdapter.refresh(getEventInfoResp.getData());
			// An empty list hides all four interaction views.
			if (getEventInfoResp.getData().size() == 0) {
				activity.mDataBinding.radioView
						.setVisibility(View.GONE);
				activity.mDataBinding.radioInteract
						.setVisibility(View.GONE);
				activity.mDataBinding.linearlayoutLeaveInteract
						.setVisibility(View.GONE);
				activity.mDataBinding.moreInteraction
						.setVisibility(View.GONE);
			} else {
				activity.mDataBinding.radioInteract
						.setVisibility(View.VISIBLE);
				activity.mDataBinding.linearlayoutLeaveInteract
						.setVisibility(View.VISIBLE);
				activity.mDataBinding.radioView
						.setVisibility(View.VISIBLE);
				activity.radioAdapter.refresh(getEventInfoResp.getData());
				// The count comes from the list size, so 5 events format radio_message with 5.
				activity.mDataBinding.radioInteract
						.setText(String.format(activity.getResources().getString(
								R.string.radio_message), getEventInfoResp.getData().size()));
				// The more button is shown only above 3 items and hidden otherwise.
				activity.mDataBinding.moreInteraction
						.setVisibility(getEventInfoResp.getData().size() > 3 ? View.VISIBLE : View.GONE);
			}
		} else {
			activity.radioAdapter.refresh(null);
			activity.mDataBinding.radioView
					.setVisibility(View.GONE);
			activity.mDataBinding.radioInteract
					.setVisibility(View.GONE);
			activity.mDataBinding.linearlayoutLeaveInteract
					.setVisibility(View.GONE);
			activity.mDataBinding.moreInteraction
					.setVisibility(View.GONE);
		}
	}
}
