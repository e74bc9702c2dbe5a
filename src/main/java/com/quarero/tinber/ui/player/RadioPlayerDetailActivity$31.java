/*
 * Updates the comment list after the server confirms a delete. On code 1 the captured item is
 * removed from mAdapter, and the remaining size decides the view state. An empty list shows the
 * placeholder with a count of 0. Otherwise the shown count is decremented and the more button
 * follows the over-six rule. Errors show a toast, and other codes change nothing.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.api.resp.programcomment.ProgramCommentListByAlbumId;
import com.quarero.tinber.view.OnlyToast;

import rx.Subscriber;

/**
 * Result of deleting a comment. It removes the item held in activity.programCommentListByAlbumId
 * when the delete was requested.
 */
class RadioPlayerDetailActivity$31 extends Subscriber<BaseResp> {
	final RadioPlayerDetailActivity activity;
	final ProgramCommentListByAlbumId comment;

	RadioPlayerDetailActivity$31(RadioPlayerDetailActivity activity) {
		super();
		this.activity = activity;
		// Taken at construction, so a later tap that replaces activity.programCommentListByAlbumId
		// doesn't change which comment is deleted.
		comment = activity.programCommentListByAlbumId;
	}

	public void onCompleted() {
		activity.onRequestFinish();
	}

	public void onError(Throwable throwable) {
		OnlyToast.show("删除留言失败，请重新删除");
		activity.onRequestFinish();
	}

	public void onNext(BaseResp resp) {
		if (resp.getReturnCD() == 1) {
			OnlyToast.show("删除留言成功");
			activity.mAdapter.deletefunc(comment);
			if (activity.mAdapter.getData().size() == 0) {
				activity.mDataBinding.linearlayoutLeaveMessage
						.setVisibility(View.VISIBLE);
				activity.mDataBinding.recyclerView
						.setVisibility(View.GONE);
				activity.mDataBinding.moreMessages
						.setVisibility(View.GONE);
				// An empty list sets the count straight to 0 instead of parsing the label.
				activity.mDataBinding.leaveMessage.setText(String
						.format(activity.getResources().getString(R.string.today_message), 0));
			} else if (activity.mAdapter.getData().size() > 6) {
				String s = activity.mDataBinding.leaveMessage
						.getText().toString();
				// Uses the same bracket parse as posting, so "(5)" becomes 4.
				int count = Integer.parseInt(s.substring(s.indexOf("(") + 1, s.indexOf(")")));
				activity.mDataBinding.leaveMessage.setText(String
						.format(activity.getResources().getString(R.string.today_message),
								count - 1));
				// Seven or more remaining rows keep the more button visible.
				activity.mDataBinding.moreMessages
						.setVisibility(View.VISIBLE);
			} else {
				String s = activity.mDataBinding.leaveMessage
						.getText().toString();
				int count = Integer.parseInt(s.substring(s.indexOf("(") + 1, s.indexOf(")")));
				activity.mDataBinding.leaveMessage.setText(String
						.format(activity.getResources().getString(R.string.today_message),
								count - 1));
				activity.mDataBinding.moreMessages
						.setVisibility(View.GONE);
			}
		}
	}
}
