/*
 * Submit handler for the comment box that chooses a plain comment (commentType 0) or a reply (99)
 * before calling subMitComment. Empty text only shows a toast.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.R;
import com.quarero.tinber.view.OnlyToast;

class PlayerDetailActivity$19 implements View.OnClickListener {
    final PlayerDetailActivity activity;

    PlayerDetailActivity$19(PlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String text = this.activity.mDataBinding.commentEditText.getText().toString();
        if (text.length() != 0) {
            // Reply mode is kept only while the text still contains the "回复@nickname:" prefix that
            // the reply menu inserted. If that prefix is gone, the comment is sent as plain type
            // 0.
            if (this.activity.commentType == 99) {
                // Text that is only the prefix counts as empty. For nickname X, "回复@X:" is
                // refused, while "回复@X:hi" is sent as a reply.
                if (("回复@" + this.activity.programCommentListByAlbumId.getNickname() + ":").equals(text)) {
                    OnlyToast.show(this.activity.getResources().getString(R.string.message_comment_send));
                } else if (text.indexOf("回复@" + this.activity.programCommentListByAlbumId.getNickname() + ":") != -1) {
                    this.activity.commentType = 99;
                    this.activity.subMitComment();
                } else {
                    this.activity.commentType = 0;
                    this.activity.subMitComment();
                }
            } else {
                this.activity.commentType = 0;
                this.activity.subMitComment();
            }
        } else {
            OnlyToast.show(this.activity.getResources().getString(R.string.message_comment_send));
        }

    }
}
