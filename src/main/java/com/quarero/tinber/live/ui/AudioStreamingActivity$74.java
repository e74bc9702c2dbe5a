/*
 * Subscriber for the send-gift request. On return code 1 it stores the new shell balance in
 * myShells and shows it in the label passed from $68. Code -3 opens the not-enough-shells prompt,
 * and -99 opens the login screen.
 */
package com.quarero.tinber.live.ui;

import android.widget.TextView;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.bean.live.GetSendGiftResp;

import rx.Subscriber;

class AudioStreamingActivity$74 extends Subscriber<GetSendGiftResp> {

    final AudioStreamingActivity activity;
    final TextView tv_all_shells;

    AudioStreamingActivity$74(AudioStreamingActivity activity, TextView tv_all_shells) {
        this.activity = activity;
        this.tv_all_shells = tv_all_shells;
    }

    /**
     * onRequestFinish runs on both completion and error, so the activity is told the request ended
     * either way.
     */
    public void onCompleted() {
        activity.onRequestFinish();
    }

    public void onError(Throwable throwable) {
        activity.onRequestFinish();
    }

    public void onNext(GetSendGiftResp resp) {
        if (resp.getReturnCD() == 1) {
            activity.myShells = resp.getData().getShells_num();
            tv_all_shells.setText("" + activity.myShells);
        } else if (resp.getReturnCD() == -3) {
            activity.mShellsNotEnough();
        } else if (resp.getReturnCD() == -99) {
            AppUtil.openLoginActivity(activity.mContext);
            return;
        }
    }
}
