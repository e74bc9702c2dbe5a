/*
 * Handles the gift-list response. On success it refills the activity's gift list and shell
 * balance, then opens the gift dialog; completion and errors are not acted on.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.bean.live.GetGiftBeanDataResp;
import com.quarero.tinber.view.OnlyToast;

import rx.Subscriber;

class GiftListSubscriber extends Subscriber<GetGiftBeanDataResp> {
    final RadioAudioStreamingActivity activity;

    GiftListSubscriber(RadioAudioStreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(GetGiftBeanDataResp resp) {
        if (resp.getReturnCD() == 1) {
            // Clearing before adding replaces the list instead of appending to it, so loading
            // again does not duplicate gifts.
            activity.giftList.clear();
            activity.giftList.addAll(resp.getData().getGift_list());
            activity.myShells = resp.getData().getShells_num();
            // The dialog opens only after giftList and myShells are set, so it reads the new
            // values.
            activity.myGiftDialog();
        } else if (resp.getReturnCD() == -99) {
            AppUtil.openLoginActivity(((RadioAudioStreamingActivity) activity).mContext);
        } else {
            OnlyToast.show(resp.getMessage());
        }
    }
}
