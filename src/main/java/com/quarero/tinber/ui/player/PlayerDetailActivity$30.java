/*
 * Handles a comment-list response for the player page by loading mAdapter and switching between
 * the comment list and the empty-message layout. Unlike PlayerDetailActivity$29, the header count
 * here is the size of the returned list, and return code -1 shows zero without clearing the
 * adapter. onError and onCompleted only call onRequestFinish, and tv is hidden after every
 * response.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.programcomment.GetProgramCommentListByAlbumId;

import rx.Subscriber;

class PlayerDetailActivity$30 extends Subscriber<GetProgramCommentListByAlbumId> {
    final PlayerDetailActivity activity;

    PlayerDetailActivity$30(PlayerDetailActivity activity) {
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
            // The header shows how many rows this response holds, not a server total; for example,
            // 4 returned comments give 4.
            this.activity.mDataBinding.leaveMessage.setText(String.format(this.activity.getResources().getString(R.string.today_message), getProgramCommentListByAlbumId.getData().size()));
            this.activity.mDataBinding.moreMessages.setVisibility(View.GONE);
            // More than six comments reveal moreMessages; six or fewer keep it hidden, as set just
            // above.
            if (getProgramCommentListByAlbumId.getData().size() > 6) {
                this.activity.mDataBinding.moreMessages.setVisibility(View.VISIBLE);
            }
        } else if (getProgramCommentListByAlbumId.getReturnCD() == -1) {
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
        this.activity.mDataBinding.tv.setVisibility(View.GONE);
    }
}
