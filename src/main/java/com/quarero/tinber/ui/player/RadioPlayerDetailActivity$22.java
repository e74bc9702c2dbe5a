/*
 * Submit click handler for the comment box. Empty text is rejected with a toast; otherwise
 * commentType is settled and subMitComment is called. A pending reply stays a reply only while the
 * text still contains the reply tag built from the selected comment's nickname. Text that is
 * exactly that tag is treated like empty text.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.R;
import com.quarero.tinber.view.OnlyToast;

class RadioPlayerDetailActivity$22 implements View.OnClickListener {
    final RadioPlayerDetailActivity activity;

     RadioPlayerDetailActivity$22(RadioPlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String message = this.activity.mDataBinding.commentEditText.getText().toString();
        if (message.length() == 0) {
            OnlyToast.show(activity.getResources().getString(R.string.message_comment_send));
            return;
        }
        // 99 marks a reply to another comment, 0 a plain comment
        if (this.activity.commentType == 99) {
            String mTagReplyString = ("回复@" + this.activity.programCommentListByAlbumId.getNickname() + ":");
            if (mTagReplyString.equals(message)) {
                OnlyToast.show(activity.getResources().getString(R.string.message_comment_send));
            } else {
                // indexOf finds the tag anywhere. For example, with nickname Bo the tag is 回复@Bo:,
                // and "x 回复@Bo: hi" still counts as a reply. Deleting the tag turns the message
                // into a plain comment of type 0.
                int temp = message.indexOf(mTagReplyString);
                if (temp != -1) {
                    this.activity.commentType = 99;
                    this.activity.subMitComment();
                } else {
                    this.activity.commentType = 0;
                    this.activity.subMitComment();
                }
            }
        } else {
            this.activity.commentType = 0;
            this.activity.subMitComment();
        }
    }

}
