/*
 * Applies the outcome of posting a comment to the player page without reloading the list. On
 * success it clears the input box, resets the activity's commentType and raises the count in the
 * leaveMessage header by one. It then builds a local row from the response and the stored user
 * info, inserts it at the top of mAdapter and updates the list's visibility. onError shows a
 * toast, and both onError and onCompleted call onRequestFinish.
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

/**
 * Result of posting a comment. commentType 1 is a plain comment. Any other value is a reply to
 * the comment stored in programCommentListByAlbumId.
 */
class PlayerDetailActivity$31 extends Subscriber<GetAddProgramComment> {
    /**
     * Captured when the request was made; the activity's own commentType is reset to 0 before the
     * row is built, so this copy decides which kind of row is added.
     */
    final int commentType;
    final String comment;
    final PlayerDetailActivity activity;

    PlayerDetailActivity$31(PlayerDetailActivity activity, int commentType, String comment) {
        this.activity = activity;
        this.commentType = commentType;
        this.comment = comment;
    }

    public void onCompleted() {
        this.activity.onRequestFinish();
    }

    public void onError(Throwable e) {
        OnlyToast.show("评论失败，请检查网络");
        this.activity.onRequestFinish();
    }

    public void onNext(GetAddProgramComment getAddProgramComment) {
        // Only return code 1 changes the page; other codes leave everything as it was.
        if (getAddProgramComment.getReturnCD() == 1) {
            OnlyToast.show("留言成功");
            this.activity.commentType = 0;
            this.activity.mDataBinding.commentEditText.setText("");
            this.activity.mDataBinding.commentEditText.setHint(R.string.expect_message);
            String s = this.activity.mDataBinding.leaveMessage.getText().toString();
            // The current count is read back from the header text between the first '(' and the
            // first ')'; for example, "(4)" becomes 4 and is redrawn as 5. If today_message does
            // not put the number in parentheses, this line throws.
            int count = Integer.parseInt(s.substring(s.indexOf("(") + 1, s.indexOf(")")));
            this.activity.mDataBinding.leaveMessage.setText(String.format(this.activity.getResources().getString(R.string.today_message), count + 1));
            if (this.commentType == 1) {
                // The comment time comes from the device clock, formatted as year-month-day
                // hour:minute:second followed by a space.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");
                Date curDate = new Date(System.currentTimeMillis());
                GetCustomerResp getCustomerResp = ShareDataLocal.getInstance(this.activity).getUserInfo();
                // Plain comments are type "1" with empty reply fields; the id and customer status
                // come from the response, and the avatar and nickname come from the stored user
                // info.
                ProgramCommentListByAlbumId comment = new ProgramCommentListByAlbumId();
                comment.setProgram_comment_id(getAddProgramComment.getData().getProgram_comment_id());
                comment.setComment_time(formatter.format(curDate));
                comment.setComment_type("1");
                comment.setCustomer_status(getAddProgramComment.getData().getCustomer_status());
                comment.setAvatar(getCustomerResp.getData().head_icon);
                comment.setNickname(getCustomerResp.getData().nick_name);
                comment.setTo_nickname("");
                comment.setComment(this.comment);
                comment.setTo_comment("");
                comment.setReplystring("");
                comment.setCustomer_id(LoginSettings.getCustomerID());
                this.activity.mAdapter.add(0, comment);
            } else {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");
                Date curDate = new Date(System.currentTimeMillis());
                GetCustomerResp getCustomerResp = ShareDataLocal.getInstance(this.activity).getUserInfo();
                ProgramCommentListByAlbumId comment = new ProgramCommentListByAlbumId();
                comment.setProgram_comment_id(getAddProgramComment.getData().getProgram_comment_id());
                comment.setComment_time(formatter.format(curDate));
                // Replies are type "2" and quote the comment held in programCommentListByAlbumId;
                // a reply to nickname N's "hi" stores to_nickname "@N:" and to_comment "hi".
                comment.setComment_type("2");
                comment.setCustomer_status(getAddProgramComment.getData().getCustomer_status());
                comment.setAvatar(getCustomerResp.getData().head_icon);
                comment.setNickname(getCustomerResp.getData().nick_name);
                comment.setTo_nickname("@" + this.activity.programCommentListByAlbumId.getNickname() + ":");
                comment.setComment(this.comment);
                comment.setTo_comment(this.activity.programCommentListByAlbumId.getComment());
                comment.setReplystring("回复");
                comment.setCustomer_id(LoginSettings.getCustomerID());
                this.activity.mAdapter.add(0, comment);
            }
            // Every branch hides the empty-message layout and shows the list; moreMessages appears
            // only above six rows, so a seventh row reveals it.
            if (this.activity.mAdapter.getData().size() == 0) {
                this.activity.mDataBinding.linearlayoutLeaveMessage.setVisibility(View.GONE);
                this.activity.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
                this.activity.mDataBinding.moreMessages.setVisibility(View.GONE);
            } else if (this.activity.mAdapter.getData().size() > 6) {
                this.activity.mDataBinding.linearlayoutLeaveMessage.setVisibility(View.GONE);
                this.activity.mDataBinding.moreMessages.setVisibility(View.VISIBLE);
                this.activity.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            } else {
                this.activity.mDataBinding.linearlayoutLeaveMessage.setVisibility(View.GONE);
                this.activity.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
                this.activity.mDataBinding.moreMessages.setVisibility(View.GONE);
            }
        }
    }
}
