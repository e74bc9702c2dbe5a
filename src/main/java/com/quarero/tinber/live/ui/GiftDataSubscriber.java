/*
 * Takes the reply to the shell-balance request: on code 1 it stores the count in the activity's
 * myShells and posts handler message 16, on -99 it opens login, and other codes and errors are
 * ignored.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.bean.live.GetGiftBeanDataResp;

import rx.Subscriber;

class GiftDataSubscriber extends Subscriber<GetGiftBeanDataResp> {

    private final RadioAudioStreamingActivity activity;

    GiftDataSubscriber(RadioAudioStreamingActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(GetGiftBeanDataResp beanData) {
        if (beanData.getReturnCD() == 1) {
            activity.myShells = beanData.getData().getShells_num();
            activity.mHandler.sendEmptyMessage(16);
        } else if (beanData.getReturnCD() == -99) {
            AppUtil.openLoginActivity(activity.mContext);
        }
    }
}
