package com.quarero.tinber.ui.player;

import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.radio.GetEventInfoResp;
import com.quarero.tinber.databinding.ActivityPlayerDetailNewBinding;

import rx.Subscriber;

/**
 * Handles the event-info reply for the radio interaction list. Completion and error both end with
 * onRequestFinish.
 */
class PlayerDetailActivity$27 extends Subscriber<GetEventInfoResp> {
    final PlayerDetailActivity this$0;

    PlayerDetailActivity$27(PlayerDetailActivity this$0) {
        this.this$0 = this$0;
    }

    public void onCompleted() {
        this.this$0.onRequestFinish();
    }

    public void onError(Throwable e) {
        // On error the list is emptied, but the section views keep whatever visibility they had.
        this.this$0.radioAdapter.refresh(null);
        this.this$0.onRequestFinish();
    }

    public void onNext(GetEventInfoResp getEventInfoResp) {
        // Return code 1 means success. Any other code empties the list and hides all four
        // interaction views, including moreInteraction.
        if (getEventInfoResp.getReturnCD() == 1) {
            this.this$0.radioAdapter.refresh(getEventInfoResp.getData());
            // An empty success hides the section, including moreInteraction, and returns early.
            if (getEventInfoResp.getData().size() == 0) {
                ((ActivityPlayerDetailNewBinding) this.this$0.mDataBinding).radioView.setVisibility(8);
                ((ActivityPlayerDetailNewBinding) this.this$0.mDataBinding).radioInteract.setVisibility(8);
                ((ActivityPlayerDetailNewBinding) this.this$0.mDataBinding).linearlayoutLeaveInteract.setVisibility(8);
                ((ActivityPlayerDetailNewBinding) this.this$0.mDataBinding).moreInteraction.setVisibility(8);
                return;
            }
            ((ActivityPlayerDetailNewBinding) this.this$0.mDataBinding).radioInteract.setVisibility(0);
            ((ActivityPlayerDetailNewBinding) this.this$0.mDataBinding).linearlayoutLeaveInteract.setVisibility(0);
            ((ActivityPlayerDetailNewBinding) this.this$0.mDataBinding).radioView.setVisibility(0);
            this.this$0.radioAdapter.refresh(getEventInfoResp.getData());
            ((ActivityPlayerDetailNewBinding) this.this$0.mDataBinding).radioInteract.setText(String.format(this.this$0.getResources().getString(R.string.radio_message), new Object[]{Integer.valueOf(getEventInfoResp.getData().size())}));
            // More than three events shows moreInteraction; three or fewer hides it.
            if (getEventInfoResp.getData().size() > 3) {
                ((ActivityPlayerDetailNewBinding) this.this$0.mDataBinding).moreInteraction.setVisibility(0);
                return;
            }
            ((ActivityPlayerDetailNewBinding) this.this$0.mDataBinding).moreInteraction.setVisibility(8);
            return;
        }
        this.this$0.radioAdapter.refresh(null);
        ((ActivityPlayerDetailNewBinding) this.this$0.mDataBinding).radioView.setVisibility(8);
        ((ActivityPlayerDetailNewBinding) this.this$0.mDataBinding).radioInteract.setVisibility(8);
        ((ActivityPlayerDetailNewBinding) this.this$0.mDataBinding).linearlayoutLeaveInteract.setVisibility(8);
        ((ActivityPlayerDetailNewBinding) this.this$0.mDataBinding).moreInteraction.setVisibility(8);
    }
}
