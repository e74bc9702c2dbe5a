/*
 * Handles clicks in the comment popup menu, and each click first closes menuWindow. Cancel
 * restores the input hint, delete removes the selected comment, and reply opens the input with a
 * reply prefix. The selected comment is the activity's programCommentListByAlbumId, which
 * PlayerDetailActivity$19 also reads.
 */
package com.quarero.tinber.ui.player;

import android.text.Selection;
import android.view.View;

import com.quarero.tinber.R;

import java.util.Timer;

class PlayerDetailActivity$22 implements View.OnClickListener {
    final PlayerDetailActivity activity;

    PlayerDetailActivity$22(PlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.menuWindow.dismiss();


        switch (view.getId()) {
            case R.id.cancel:
                this.activity.mDataBinding.commentEditText.setHint(R.string.expect_message);
                break;
            case R.id.delete:
                this.activity.deleteProgramComment(this.activity.programCommentListByAlbumId.getProgram_comment_id());
                this.activity.menuWindow.dismiss();
                break;
            case R.id.reply:
                this.activity.mDataBinding.commentViewInputLayout.setVisibility(View.VISIBLE);
                // The keyboard opens 200 ms later through a Timer, after the input layout has been
                // made visible.
                Timer timer = new Timer();
                timer.schedule(new PlayerDetailActivity$22$1(this, timer), 200L);
                // Setting commentType 99 together with the prefix text is what
                // PlayerDetailActivity$19 checks before sending a reply.
                this.activity.commentType = 99;
                this.activity.mDataBinding.commentEditText.setText("回复@" + this.activity.programCommentListByAlbumId.getNickname() + ":");
                // The cursor goes after the prefix: "回复@X:" has length 5, so typing continues
                // after the colon.
                Selection.setSelection(this.activity.mDataBinding.commentEditText.getText(), ("回复@" + this.activity.programCommentListByAlbumId.getNickname() + ":").length());
        }

    }
}
