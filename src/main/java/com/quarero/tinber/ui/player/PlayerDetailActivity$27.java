/*
 * Handles the event-info request for the player page and drives the interaction section from its
 * result. onNext refreshes radioAdapter and shows or hides radioView, radioInteract,
 * linearlayoutLeaveInteract and moreInteraction together. onError clears the adapter, and both
 * onError and onCompleted call onRequestFinish.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.radio.GetEventInfoResp;

import rx.Subscriber;

class PlayerDetailActivity$27 extends Subscriber<GetEventInfoResp> {
    final PlayerDetailActivity activity;

    PlayerDetailActivity$27(PlayerDetailActivity activity) {
        this.activity = activity;
    }

    public void onCompleted() {
        this.activity.onRequestFinish();
    }

    public void onError(Throwable e) {
        // A failed request empties the list but leaves the section's visibility as it was.
        this.activity.radioAdapter.refresh(null);
        this.activity.onRequestFinish();
    }

    public void onNext(GetEventInfoResp getEventInfoResp) {
        // Return code 1 is success; any other code falls through to the end, which clears the
        // adapter and hides every part of the section.
        if (getEventInfoResp.getReturnCD() == 1) {
            this.activity.radioAdapter.refresh(getEventInfoResp.getData());
            // An empty success hides the section, including moreInteraction, and returns early.
            if (getEventInfoResp.getData().size() == 0) {
                this.activity.mDataBinding.radioView.setVisibility(View.GONE);
                this.activity.mDataBinding.radioInteract.setVisibility(View.GONE);
                this.activity.mDataBinding.linearlayoutLeaveInteract.setVisibility(View.GONE);
                this.activity.mDataBinding.moreInteraction.setVisibility(View.GONE);
                return;
            }
            this.activity.mDataBinding.radioInteract.setVisibility(View.VISIBLE);
            this.activity.mDataBinding.linearlayoutLeaveInteract.setVisibility(View.VISIBLE);
            this.activity.mDataBinding.radioView.setVisibility(View.VISIBLE);
            this.activity.radioAdapter.refresh(getEventInfoResp.getData());
            // The count shown is the number of events in this response, formatted into
            // radio_message; for example, 5 events fill the placeholder with 5.
            this.activity.mDataBinding.radioInteract.setText(String.format(this.activity.getResources().getString(R.string.radio_message), getEventInfoResp.getData().size()));
            // More than three events shows moreInteraction; three or fewer hides it.
            if (getEventInfoResp.getData().size() > 3) {
                this.activity.mDataBinding.moreInteraction.setVisibility(View.VISIBLE);
                return;
            }
            this.activity.mDataBinding.moreInteraction.setVisibility(View.GONE);
            return;
        }
        this.activity.radioAdapter.refresh(null);
        this.activity.mDataBinding.radioView.setVisibility(View.GONE);
        this.activity.mDataBinding.radioInteract.setVisibility(View.GONE);
        this.activity.mDataBinding.linearlayoutLeaveInteract.setVisibility(View.GONE);
        this.activity.mDataBinding.moreInteraction.setVisibility(View.GONE);
    }
}
