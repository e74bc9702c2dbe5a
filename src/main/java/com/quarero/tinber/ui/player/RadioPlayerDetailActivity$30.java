package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.api.resp.customer.GetCustomerResp;
import com.quarero.tinber.api.resp.programcomment.GetAddProgramComment;
import com.quarero.tinber.api.resp.programcomment.ProgramCommentListByAlbumId;
import com.quarero.tinber.databinding.ActivityPlayerDetailRadioLiveBinding;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.view.OnlyToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import rx.Subscriber;

/**
 * Result of sending a comment. commentType and comment are captured at send time so the locally
 * inserted row matches what was sent.
 */
class RadioPlayerDetailActivity$30 extends Subscriber<GetAddProgramComment> {
	final RadioPlayerDetailActivity activity;
	final int commentType;
	final String comment;

	RadioPlayerDetailActivity$30(RadioPlayerDetailActivity radioplayerdetailactivity,
			int i, String s) {
		super();
		activity = radioplayerdetailactivity;
		commentType = i;
		comment = s;
	}

	public void onCompleted() {
		activity.onRequestFinish();
	}

	public void onError(Throwable throwable) {
		OnlyToast.show("评论失败，请检查网络");
		activity.onRequestFinish();
	}

	public void onNext(GetAddProgramComment getaddprogramcomment) {
		if (getaddprogramcomment.getReturnCD() == 1) {
			OnlyToast.show("留言成功");
			// Resets the activity's type to 0 and clears the input so the next send starts fresh.
			activity.commentType = 0;
			((ActivityPlayerDetailRadioLiveBinding) (activity.mDataBinding)).commentEditText
					.setText("");
			((ActivityPlayerDetailRadioLiveBinding) (activity.mDataBinding)).commentEditText
					.setHint(R.string.expect_message);
			String s = ((ActivityPlayerDetailRadioLiveBinding) activity.mDataBinding).leaveMessage
					.getText().toString();
			// The count is read back from the label between "(" and ")", e.g. "(12)" becomes
			// "(13)". Without both parentheses, substring or parseInt throws.
			int count = Integer.parseInt(s.substring(s.indexOf("(") + 1, s.indexOf(")")));
			((ActivityPlayerDetailRadioLiveBinding) activity.mDataBinding).leaveMessage.setText(String
					.format(activity.getResources().getString(R.string.today_message),
							Integer.valueOf(count + 1)));
			// Type 1 builds a top-level comment. Any other type builds a reply to
			// activity.programCommentListByAlbumId, the item chosen in the popup, whose nickname
			// and text are copied in.
			if (commentType == 1) {
				// The time comes from the device clock, not the server. The pattern ends with a
				// space.
				SimpleDateFormat simpledateformat = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss ");
				Date date = new Date(System.currentTimeMillis());
				// getUserInfo().getData() must be non-null for the avatar and nickname.
				GetCustomerResp getcustomerresp = ShareDataLocal.getInstance(activity)
						.getUserInfo();
				ProgramCommentListByAlbumId programcommentlistbyalbumid = new ProgramCommentListByAlbumId();
				programcommentlistbyalbumid.setProgram_comment_id(getaddprogramcomment.getData()
						.getProgram_comment_id());
				programcommentlistbyalbumid.setComment_time(simpledateformat.format(date));
				programcommentlistbyalbumid.setComment_type("1");
				programcommentlistbyalbumid.setCustomer_status(getaddprogramcomment.getData()
						.getCustomer_status());
				programcommentlistbyalbumid.setAvatar(getcustomerresp.getData().head_icon);
				programcommentlistbyalbumid.setNickname(getcustomerresp.getData().nick_name);
				programcommentlistbyalbumid.setTo_nickname("");
				programcommentlistbyalbumid.setComment(comment);
				programcommentlistbyalbumid.setTo_comment("");
				programcommentlistbyalbumid.setReplystring("");
				programcommentlistbyalbumid.setCustomer_id(LoginSettings.getCustomerID());
				// Inserted at index 0 so the new comment shows first without reloading from the
				// server.
				activity.mAdapter.add(0, programcommentlistbyalbumid);
			} else {
				SimpleDateFormat simpledateformat1 = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss ");
				Date date1 = new Date(System.currentTimeMillis());
				GetCustomerResp getcustomerresp1 = ShareDataLocal.getInstance(activity)
						.getUserInfo();
				ProgramCommentListByAlbumId programcommentlistbyalbumid1 = new ProgramCommentListByAlbumId();
				programcommentlistbyalbumid1
						.setProgram_comment_id(getaddprogramcomment.getData().getProgram_comment_id());
				programcommentlistbyalbumid1.setComment_time(simpledateformat1.format(date1));
				programcommentlistbyalbumid1.setComment_type("2");
				programcommentlistbyalbumid1.setCustomer_status(getaddprogramcomment.getData()
						.getCustomer_status());
				programcommentlistbyalbumid1.setAvatar(getcustomerresp1.getData().head_icon);
				programcommentlistbyalbumid1.setNickname(getcustomerresp1.getData().nick_name);
				programcommentlistbyalbumid1.setTo_nickname((new StringBuilder("@")).append(
						activity.programCommentListByAlbumId.getNickname()).append(":").toString());
				programcommentlistbyalbumid1.setComment(comment);
				programcommentlistbyalbumid1
						.setTo_comment(activity.programCommentListByAlbumId.getComment());
				programcommentlistbyalbumid1.setReplystring((new StringBuilder("回复")).toString());
				programcommentlistbyalbumid1.setCustomer_id(LoginSettings.getCustomerID());
				activity.mAdapter.add(0, programcommentlistbyalbumid1);
			}
			if (activity.mAdapter.getData().size() == 0) {
				((ActivityPlayerDetailRadioLiveBinding) activity.mDataBinding).linearlayoutLeaveMessage
						.setVisibility(View.GONE);
				((ActivityPlayerDetailRadioLiveBinding) activity.mDataBinding).recyclerView
						.setVisibility(View.VISIBLE);
				((ActivityPlayerDetailRadioLiveBinding) activity.mDataBinding).moreMessages
						.setVisibility(View.GONE);
			} else if (activity.mAdapter.getData().size() > 6) {
				((ActivityPlayerDetailRadioLiveBinding) activity.mDataBinding).linearlayoutLeaveMessage
						.setVisibility(View.GONE);
				((ActivityPlayerDetailRadioLiveBinding) activity.mDataBinding).moreMessages
						.setVisibility(View.VISIBLE);
				((ActivityPlayerDetailRadioLiveBinding) activity.mDataBinding).recyclerView
						.setVisibility(View.VISIBLE);
			} else {
				((ActivityPlayerDetailRadioLiveBinding) activity.mDataBinding).linearlayoutLeaveMessage
						.setVisibility(View.GONE);
				((ActivityPlayerDetailRadioLiveBinding) activity.mDataBinding).recyclerView
						.setVisibility(View.VISIBLE);
				((ActivityPlayerDetailRadioLiveBinding) activity.mDataBinding).moreMessages
						.setVisibility(View.GONE);
			}
		}
	}
}
