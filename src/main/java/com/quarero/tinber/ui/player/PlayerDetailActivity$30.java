package com.quarero.tinber.ui.player;

import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.programcomment.GetProgramCommentListByAlbumId;
import com.quarero.tinber.databinding.ActivityPlayerDetailNewBinding;

import rx.Subscriber;

/**
 * Comment-list subscriber whose header count is the number of rows returned. Neither failure
 * branch clears the adapter.
 */
class PlayerDetailActivity$30 extends Subscriber<GetProgramCommentListByAlbumId> {
    final PlayerDetailActivity this$0;

    PlayerDetailActivity$30(PlayerDetailActivity this$0) {
        this.this$0 = this$0;
    }

    public void onCompleted() {
        this.this$0.onRequestFinish();
    }

    public void onError(Throwable e) {
        this.this$0.onRequestFinish();
    }

    public void onNext(GetProgramCommentListByAlbumId getProgramCommentListByAlbumId) {
        if (getProgramCommentListByAlbumId.getReturnCD() == 1) {
            // For example, 8 returned rows set the header to 8 and show moreMessages.
            this.this$0.mAdapter.refresh(getProgramCommentListByAlbumId.getData());
            ((ActivityPlayerDetailNewBinding) this.this$0.mDataBinding).linearlayoutLeaveMessage.setVisibility(8);
            ((ActivityPlayerDetailNewBinding) this.this$0.mDataBinding).recyclerView.setVisibility(0);
            ((ActivityPlayerDetailNewBinding) this.this$0.mDataBinding).leaveMessage.setText(String.format(this.this$0.getResources().getString(R.string.today_message), new Object[]{Integer.valueOf(getProgramCommentListByAlbumId.getData().size())}));
            ((ActivityPlayerDetailNewBinding) this.this$0.mDataBinding).moreMessages.setVisibility(8);
            // Needs seven or more rows to show moreMessages. Six or fewer leave it hidden by the
            // line above.
            if (getProgramCommentListByAlbumId.getData().size() > 6) {
                ((ActivityPlayerDetailNewBinding) this.this$0.mDataBinding).moreMessages.setVisibility(0);
            }
        } else if (getProgramCommentListByAlbumId.getReturnCD() == -1) {
            ((ActivityPlayerDetailNewBinding) this.this$0.mDataBinding).leaveMessage.setText(String.format(this.this$0.getResources().getString(R.string.today_message), new Object[]{Integer.valueOf(0)}));
            ((ActivityPlayerDetailNewBinding) this.this$0.mDataBinding).linearlayoutLeaveMessage.setVisibility(0);
            ((ActivityPlayerDetailNewBinding) this.this$0.mDataBinding).recyclerView.setVisibility(8);
            ((ActivityPlayerDetailNewBinding) this.this$0.mDataBinding).moreMessages.setVisibility(8);
        } else {
            ((ActivityPlayerDetailNewBinding) this.this$0.mDataBinding).leaveMessage.setText(String.format(this.this$0.getResources().getString(R.string.today_message), new Object[]{Integer.valueOf(0)}));
            ((ActivityPlayerDetailNewBinding) this.this$0.mDataBinding).linearlayoutLeaveMessage.setVisibility(0);
            ((ActivityPlayerDetailNewBinding) this.this$0.mDataBinding).recyclerView.setVisibility(8);
            ((ActivityPlayerDetailNewBinding) this.this$0.mDataBinding).moreMessages.setVisibility(8);
        }
        ((ActivityPlayerDetailNewBinding) this.this$0.mDataBinding).tv.setVisibility(8);
    }
}
