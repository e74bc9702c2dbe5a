/*
 * Handles the reply to sending a gift: on code 1 the new balance goes into myShells and the given
 * text view, -3 calls mShellsNotEnough, and -99 opens login.
 */
package com.quarero.tinber.live.ui;

import android.widget.TextView;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.bean.live.GetSendGiftResp;

import rx.Subscriber;

class ShellsCountSubscriber extends Subscriber<GetSendGiftResp> {
    private final RadioAudioStreamingActivity activity;
    private final TextView tv_all_shells;
    ShellsCountSubscriber(RadioAudioStreamingActivity activity,TextView tv_all_shells) {
        this.activity=activity;
        this.tv_all_shells=tv_all_shells;
    }

    @Override
    public void onCompleted() {
        // onRequestFinish runs on both completion and error, so the activity's finishing step
        // happens whichever way the call ends.
        activity.onRequestFinish();
    }

    @Override
    public void onError(Throwable e) {
        activity.onRequestFinish();
    }

    @Override
    public void onNext(GetSendGiftResp beanData) {
        if (beanData.getReturnCD() == 1) {
            activity.myShells = beanData.getData().getShells_num();
            tv_all_shells.setText(activity.myShells + "");
        } else if (beanData.getReturnCD() == -3) {
            activity.mShellsNotEnough();
        } else if (beanData.getReturnCD() == -99) {
            AppUtil.openLoginActivity(activity.mContext);
        }
    }
}
