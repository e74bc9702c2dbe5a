/*
 * Receives the gift list response. On code 1 it replaces giftList, stores the shell balance, then
 * builds and shows the gift dialog. Code -99 opens login, other codes show the server message, and
 * errors are ignored.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.bean.live.GetGiftBeanDataResp;
import com.quarero.tinber.view.OnlyToast;

import rx.Subscriber;

class AudioStreamingActivity$41 extends Subscriber<GetGiftBeanDataResp> {
    final AudioStreamingActivity activity;

    AudioStreamingActivity$41(AudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onCompleted() {
    }

    public void onError(Throwable e) {
    }

    public void onNext(GetGiftBeanDataResp getGiftBeanDataResp) {
        if(getGiftBeanDataResp.getReturnCD() == 1) {
            // Clearing before addAll keeps entries from piling up across repeated requests.
            activity.giftList.clear();
            activity.giftList.addAll(getGiftBeanDataResp.getData().getGift_list());
            activity.myShells = getGiftBeanDataResp.getData().getShells_num();
            // myGiftDialog runs before show, so mGiftDialog is built from the fresh list and
            // balance.
            activity.myGiftDialog();
            activity.mGiftDialog.show();
        }
        else if(getGiftBeanDataResp.getReturnCD() == -99) {
            AppUtil.openLoginActivity(activity.mContext);
        }
        else {
            OnlyToast.show(getGiftBeanDataResp.getMessage());
        }
    }
}
