/*
 * Subscriber for the station's interaction list. It either fills the card list and pager dots or
 * hides the interaction section. onRequestFinish runs on both completion and error, so the request
 * is finished either way.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.api.resp.radio.InteractionResp;
import com.quarero.tinber.utils.LogUtil;

import rx.Subscriber;

class RadioPlayerDetailActivity$43 extends Subscriber<InteractionResp> {
    final RadioPlayerDetailActivity activity;

    RadioPlayerDetailActivity$43(RadioPlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        this.activity.onRequestFinish();
    }

    @Override
    public void onError(Throwable e) {
        // On error the radio adapter is emptied and the section hidden, so no earlier items stay
        // visible.
        this.activity.radioAdapter.refresh(null);
        this.activity.onRequestFinish();
        LogUtil.e("电台互动有礼列表--e=" + e.toString());
        this.activity.mDataBinding.linearInteraciton.setVisibility(View.GONE);
    }

    @Override
    public void onNext(InteractionResp interactionResp) {
        if (interactionResp.getReturnCD() == 1) {
            // The list is cleared and refilled with the sorted data before the adapter redraws. An
            // empty reply still clears the old cards, and the section is then hidden.
            this.activity.mlist.clear();
            this.activity.mlist.addAll(this.activity.itemsSort(interactionResp.getData()));
            this.activity.cardAdapter.notifyDataSetChanged();
            if (interactionResp.getData().size() == 0) {
                this.activity.mDataBinding.linearInteraciton.setVisibility(View.GONE);
                return;
            } else {
                this.activity.setPagerPoints(this.activity.cardAdapter.getItemCount());
                this.activity.mDataBinding.linearInteraciton.setVisibility(View.VISIBLE);
                return;
            }
        }
        this.activity.mDataBinding.linearInteraciton.setVisibility(View.GONE);
    }
}
