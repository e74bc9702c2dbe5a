/*
 * Handles the server reply to a comment-delete request on the player screen. On return code 1 it
 * removes the captured comment from the activity's adapter and updates the message header and the
 * list views. Completion and errors both end with onRequestFinish. The comment is read from the
 * activity when this subscriber is built, so it must be built while programCommentListByAlbumId
 * holds the comment being deleted.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.api.resp.programcomment.ProgramCommentListByAlbumId;
import com.quarero.tinber.view.OnlyToast;

import rx.Subscriber;

class PlayerDetailActivity$32 extends Subscriber<BaseResp> {
	final PlayerDetailActivity activity;
	final ProgramCommentListByAlbumId comment;

	PlayerDetailActivity$32(final PlayerDetailActivity activity) {
		super();
		this.activity = activity;
		this.comment = activity.programCommentListByAlbumId;
	}

	@Override
	public void onCompleted() {
		this.activity.onRequestFinish();
	}

	@Override
	public void onError(final Throwable e) {
		OnlyToast.show("删除留言失败，请重新删除");
		this.activity.onRequestFinish();
	}

	@Override
	public void onNext(final BaseResp baseResp) {
		// Only return code 1 removes the comment; any other code leaves the list and header as
		// they are.
		if (1 == baseResp.getReturnCD()) {
			OnlyToast.show("删除留言成功");
			this.activity.mAdapter.deletefunc(this.comment);
			// When the deletion empties the list, the count is set to 0 directly instead of being
			// parsed, and the prompt to leave a message replaces the list.
			if (this.activity.mAdapter.getData().size() == 0) {
				this.activity.mDataBinding.linearlayoutLeaveMessage.setVisibility(View.VISIBLE);
				this.activity.mDataBinding.recyclerView.setVisibility(View.GONE);
				this.activity.mDataBinding.moreMessages.setVisibility(View.GONE);
				this.activity.mDataBinding.leaveMessage.setText(String.format(this.activity.getResources().getString(R.string.today_message), 0));
			} else if (this.activity.mAdapter.getData().size() > 6) {
				// With more than 6 items left the "more messages" link stays visible; with 1 to 6
				// left it is hidden.
				final String substring = this.activity.mDataBinding.leaveMessage.getText().toString();
				// Reads the count between the first "(" and the first ")" of the header, so a
				// header ending in "(8)" becomes 7; the header must contain a number in
				// parentheses or parseInt throws.
				final int int1 = Integer.parseInt(substring.substring(1 + substring.indexOf("("), substring.indexOf(")")));
				this.activity.mDataBinding.leaveMessage.setText(String.format(this.activity.getResources().getString(R.string.today_message), int1 - 1));
				this.activity.mDataBinding.moreMessages.setVisibility(View.VISIBLE);
			} else {
				final String substring2 = this.activity.mDataBinding.leaveMessage.getText().toString();
				final int int2 = Integer.parseInt(substring2.substring(1 + substring2.indexOf("("), substring2.indexOf(")")));
				this.activity.mDataBinding.leaveMessage.setText(String.format(this.activity.getResources().getString(R.string.today_message), int2 - 1));
				this.activity.mDataBinding.moreMessages.setVisibility(View.GONE);
			}
		}
	}
}
