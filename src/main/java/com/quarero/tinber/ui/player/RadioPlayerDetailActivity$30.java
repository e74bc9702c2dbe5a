/*
 * Handles the result of posting a comment or a reply. On code 1 it resets the activity's input
 * state and increments the count shown in leaveMessage. It then builds a local
 * ProgramCommentListByAlbumId from the response id, the stored user info and the posted text, puts
 * it first in mAdapter and sets list visibility by size. An error shows a toast, and any other
 * return code changes nothing.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.api.resp.customer.GetCustomerResp;
import com.quarero.tinber.api.resp.programcomment.GetAddProgramComment;
import com.quarero.tinber.api.resp.programcomment.ProgramCommentListByAlbumId;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.view.OnlyToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import rx.Subscriber;

class RadioPlayerDetailActivity$30 extends Subscriber<GetAddProgramComment> {
	final RadioPlayerDetailActivity activity;
	/**
	 * Captured when the request was made, so resetting activity.commentType below doesn't change
	 * which branch builds the item.
	 */
	final int commentType;
	final String comment;

	RadioPlayerDetailActivity$30(RadioPlayerDetailActivity activity,
			int commentType, String comment) {
		super();
		this.activity = activity;
		this.commentType = commentType;
		this.comment = comment;
	}

	public void onCompleted() {
		activity.onRequestFinish();
	}

	public void onError(Throwable throwable) {
		OnlyToast.show("评论失败，请检查网络");
		activity.onRequestFinish();
	}

	public void onNext(GetAddProgramComment getAddProgramComment) {
		if (getAddProgramComment.getReturnCD() == 1) {
			OnlyToast.show("留言成功");
			// After a successful post the activity's comment mode goes back to 0, the input is
			// emptied and its default hint is restored.
			activity.commentType = 0;
			activity.mDataBinding.commentEditText
					.setText("");
			activity.mDataBinding.commentEditText
					.setHint(R.string.expect_message);
			String s = activity.mDataBinding.leaveMessage
					.getText().toString();
			// Reads the number between the first "(" and the first ")" of the shown text, so "(4)"
			// gives 4 and the label becomes 5; without those brackets the substring or the parse
			// throws.
			int count = Integer.parseInt(s.substring(s.indexOf("(") + 1, s.indexOf(")")));
			activity.mDataBinding.leaveMessage.setText(String
					.format(activity.getResources().getString(R.string.today_message),
							count + 1));
			// Type 1 is a top-level comment with empty reply fields. Any other type is stored as
			// type "2", addressed to the comment held in activity.programCommentListByAlbumId.
			if (commentType == 1) {
				// The timestamp is the device's local time with a trailing space in the pattern,
				// not a value taken from the response.
				SimpleDateFormat formatter = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss ");
				Date curDate = new Date(System.currentTimeMillis());
				// The stored user info must be present; its head_icon and nick_name fill the
				// avatar and nickname.
				GetCustomerResp getCustomerResp = ShareDataLocal.getInstance(activity)
						.getUserInfo();
				ProgramCommentListByAlbumId newComment = new ProgramCommentListByAlbumId();
				newComment.setProgram_comment_id(getAddProgramComment.getData()
						.getProgram_comment_id());
				newComment.setComment_time(formatter.format(curDate));
				newComment.setComment_type("1");
				newComment.setCustomer_status(getAddProgramComment.getData()
						.getCustomer_status());
				newComment.setAvatar(getCustomerResp.getData().head_icon);
				newComment.setNickname(getCustomerResp.getData().nick_name);
				newComment.setTo_nickname("");
				newComment.setComment(comment);
				newComment.setTo_comment("");
				newComment.setReplystring("");
				newComment.setCustomer_id(LoginSettings.getCustomerID());
				// Index 0 puts the new comment at the top of the list.
				activity.mAdapter.add(0, newComment);
			} else {
				SimpleDateFormat formatter = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss ");
				Date curDate = new Date(System.currentTimeMillis());
				GetCustomerResp getCustomerResp = ShareDataLocal.getInstance(activity)
						.getUserInfo();
				ProgramCommentListByAlbumId newComment = new ProgramCommentListByAlbumId();
				newComment
						.setProgram_comment_id(getAddProgramComment.getData().getProgram_comment_id());
				newComment.setComment_time(formatter.format(curDate));
				newComment.setComment_type("2");
				newComment.setCustomer_status(getAddProgramComment.getData()
						.getCustomer_status());
				newComment.setAvatar(getCustomerResp.getData().head_icon);
				newComment.setNickname(getCustomerResp.getData().nick_name);
				// The reply label is "@" plus the target's nickname plus ":", and to_comment
				// copies the target's text.
				newComment.setTo_nickname("@"
						+ activity.programCommentListByAlbumId.getNickname() + ":");
				newComment.setComment(comment);
				newComment
						.setTo_comment(activity.programCommentListByAlbumId.getComment());
				newComment.setReplystring("回复");
				newComment.setCustomer_id(LoginSettings.getCustomerID());
				activity.mAdapter.add(0, newComment);
			}
			if (activity.mAdapter.getData().size() == 0) {
				activity.mDataBinding.linearlayoutLeaveMessage
						.setVisibility(View.GONE);
				activity.mDataBinding.recyclerView
						.setVisibility(View.VISIBLE);
				activity.mDataBinding.moreMessages
						.setVisibility(View.GONE);
			} else if (activity.mAdapter.getData().size() > 6) {
				activity.mDataBinding.linearlayoutLeaveMessage
						.setVisibility(View.GONE);
				activity.mDataBinding.moreMessages
						.setVisibility(View.VISIBLE);
				activity.mDataBinding.recyclerView
						.setVisibility(View.VISIBLE);
			} else {
				activity.mDataBinding.linearlayoutLeaveMessage
						.setVisibility(View.GONE);
				activity.mDataBinding.recyclerView
						.setVisibility(View.VISIBLE);
				activity.mDataBinding.moreMessages
						.setVisibility(View.GONE);
			}
		}
	}
}
