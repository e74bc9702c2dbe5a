/*
 * Handler for the comment popup menu: it dismisses menuWindow first, then acts on the clicked
 * item's id. Reply shows the input row and prefills the reply tag with the cursor at its end, and
 * the keyboard is requested 200 ms later. Delete removes the selected comment by its id. Cancel
 * resets the input hint.
 */
package com.quarero.tinber.ui.player;

import android.text.Selection;
import android.view.View;

import com.quarero.tinber.R;

import java.util.Timer;

class RadioPlayerDetailActivity$25 implements View.OnClickListener {
    final RadioPlayerDetailActivity activity;

     RadioPlayerDetailActivity$25(RadioPlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.menuWindow.dismiss();
        switch (v.getId()) {
            case R.id.reply:
                // The input row is made visible now, before the delayed keyboard request runs on
                // the Timer thread.
                this.activity.mDataBinding.commentViewInputLayout.setVisibility(View.VISIBLE);
                // 设置定时器
                Timer timer = new Timer();
                // 打开软键盘
                timer.schedule(new RadioPlayerDetailActivity$25$1(this, timer), 200);
                // Marks the next submission as a reply; the submit handler keeps 99 only while
                // this prefilled tag stays in the text.
                this.activity.commentType = 99;
                this.activity.mDataBinding.commentEditText.setText(("回复@" + this.activity.programCommentListByAlbumId.getNickname() + ":"));
                // Puts the cursor right after the tag; for example, nickname Bo gives the
                // 6-character tag 回复@Bo: and selection index 6.
                Selection.setSelection(this.activity.mDataBinding.commentEditText.getText(), ("回复@" + this.activity.programCommentListByAlbumId.getNickname() + ":").length());
                break;
            case R.id.delete:
                this.activity.deleteProgramComment(this.activity.programCommentListByAlbumId.getProgram_comment_id());
                this.activity.menuWindow.dismiss();
                break;
            case R.id.cancel:
                this.activity.mDataBinding.commentEditText.setHint(R.string.expect_message);
                break;
        }
    }
}
