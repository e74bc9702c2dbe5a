/*
 * Applies the album's comment list response. Code 1 replaces the adapter contents, shows the list
 * and sets the header count from the response's count string. Code -1 empties the adapter and
 * shows the empty placeholder with a count of 0. Any other code shows the same placeholder and
 * count but leaves the adapter rows in place, only hidden. Both ways a subscriber can end call
 * onRequestFinish.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.programcomment.GetProgramCommentListByAlbumId;

import rx.Subscriber;

class RadioPlayerDetailActivity$29 extends Subscriber<GetProgramCommentListByAlbumId> {
	final RadioPlayerDetailActivity activity;

	RadioPlayerDetailActivity$29(
			RadioPlayerDetailActivity activity) {
		super();
		this.activity = activity;
	}

	public void onCompleted() {
		activity.onRequestFinish();
	}

	public void onError(Throwable throwable) {
		activity.onRequestFinish();
	}

	public void onNext(GetProgramCommentListByAlbumId getProgramCommentListByAlbumId) {
		if (getProgramCommentListByAlbumId.getReturnCD() == 1) {
			// clear runs first, so the adapter starts empty whatever refresh does with existing
			// rows.
			activity.mAdapter.clear();
			activity.mAdapter.refresh(getProgramCommentListByAlbumId.getData());
			activity.mDataBinding.linearlayoutLeaveMessage
					.setVisibility(View.GONE);

			activity.mDataBinding.recyclerView
					.setVisibility(View.VISIBLE);
			// getCount is a string parsed as a decimal int, so "12" shows 12; a non-numeric value
			// throws NumberFormatException.
			activity.mDataBinding.leaveMessage.setText(String
					.format(activity.getResources().getString(R.string.today_message), Integer
							.parseInt(getProgramCommentListByAlbumId.getCount())));
			// The more button is hidden first and shown only for more than six rows: 7 rows show
			// it, 6 keep it hidden.
			activity.mDataBinding.moreMessages
					.setVisibility(View.GONE);
			if (getProgramCommentListByAlbumId.getData().size() > 6)
				activity.mDataBinding.moreMessages
						.setVisibility(View.VISIBLE);
		} else if (getProgramCommentListByAlbumId.getReturnCD() == -1) {
			activity.mAdapter.refresh(null);
			activity.mDataBinding.leaveMessage.setText(String
					.format(activity.getResources().getString(R.string.today_message), 0));
			activity.mDataBinding.linearlayoutLeaveMessage
					.setVisibility(View.VISIBLE);
			activity.mDataBinding.recyclerView
					.setVisibility(View.GONE);
			activity.mDataBinding.moreMessages
					.setVisibility(View.GONE);
		} else {
			activity.mDataBinding.leaveMessage.setText(String
					.format(activity.getResources().getString(R.string.today_message), 0));

			activity.mDataBinding.linearlayoutLeaveMessage
					.setVisibility(View.VISIBLE);
			activity.mDataBinding.recyclerView
					.setVisibility(View.GONE);
			activity.mDataBinding.moreMessages
					.setVisibility(View.GONE);
		}
	}
}
