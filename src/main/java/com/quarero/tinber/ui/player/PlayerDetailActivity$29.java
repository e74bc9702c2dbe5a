/*
 * Handles a comment-list response for the player page by filling mAdapter and switching between
 * the comment list and the empty-message layout. On return code 1 the header count comes from the
 * response's count field. Code -1 clears the adapter and shows zero, while any other code shows
 * zero but keeps the adapter's current rows. onError and onCompleted only call onRequestFinish.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.programcomment.GetProgramCommentListByAlbumId;

import rx.Subscriber;

class PlayerDetailActivity$29 extends Subscriber<GetProgramCommentListByAlbumId> {
    final PlayerDetailActivity activity;

    PlayerDetailActivity$29(PlayerDetailActivity activity) {
        this.activity = activity;
    }

    public void onCompleted() {
        this.activity.onRequestFinish();
    }

    public void onError(Throwable e) {
        this.activity.onRequestFinish();
    }

    public void onNext(GetProgramCommentListByAlbumId getProgramCommentListByAlbumId) {
        if (getProgramCommentListByAlbumId.getReturnCD() == 1) {
            this.activity.mAdapter.refresh(getProgramCommentListByAlbumId.getData());
            this.activity.mDataBinding.linearlayoutLeaveMessage.setVisibility(View.GONE);
            this.activity.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            // getCount is parsed with Integer.parseInt, so a non-numeric count throws
            // NumberFormatException here.
            this.activity.mDataBinding.leaveMessage.setText(String.format(this.activity.getResources().getString(R.string.today_message), Integer.parseInt(getProgramCommentListByAlbumId.getCount())));
            this.activity.mDataBinding.moreMessages.setVisibility(View.GONE);
            // moreMessages is hidden first and shown only when more than six comments arrive; for
            // example, 7 shows it and 6 leaves it hidden.
            if (getProgramCommentListByAlbumId.getData().size() > 6) {
                this.activity.mDataBinding.moreMessages.setVisibility(View.VISIBLE);
            }
        } else if (getProgramCommentListByAlbumId.getReturnCD() == -1) {
            this.activity.mAdapter.refresh(null);
            this.activity.mDataBinding.leaveMessage.setText(String.format(this.activity.getResources().getString(R.string.today_message), 0));
            this.activity.mDataBinding.linearlayoutLeaveMessage.setVisibility(View.VISIBLE);
            this.activity.mDataBinding.recyclerView.setVisibility(View.GONE);
            this.activity.mDataBinding.moreMessages.setVisibility(View.GONE);
        } else {
            this.activity.mDataBinding.leaveMessage.setText(String.format(this.activity.getResources().getString(R.string.today_message), 0));
            this.activity.mDataBinding.linearlayoutLeaveMessage.setVisibility(View.VISIBLE);
            this.activity.mDataBinding.recyclerView.setVisibility(View.GONE);
            this.activity.mDataBinding.moreMessages.setVisibility(View.GONE);
        }
        // tv is hidden after every response, whichever branch ran.
        this.activity.mDataBinding.tv.setVisibility(View.GONE);
    }
}
