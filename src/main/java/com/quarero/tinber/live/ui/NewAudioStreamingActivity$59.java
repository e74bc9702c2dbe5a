/*
 * Subscriber for the send-gift response. It updates the cached balance and its label on success
 * and hands two known failure codes to their handlers. onRequestFinish runs both when the stream
 * completes and when it errors.
 */
package com.quarero.tinber.live.ui;

import android.widget.TextView;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.bean.live.GetSendGiftResp;

import rx.Subscriber;

class NewAudioStreamingActivity$59 extends Subscriber<GetSendGiftResp> {
    final NewAudioStreamingActivity activity;

    final TextView tv_all_shells;

    NewAudioStreamingActivity$59(NewAudioStreamingActivity activity, TextView tvAllShells) {
        this.activity = activity;
        this.tv_all_shells = tvAllShells;
    }

    public void onError(Throwable throwable) {
        activity.onRequestFinish();
    }

    public void onNext(GetSendGiftResp getSendGiftResp) {
        // Code 1 takes the server's shells_num as the new balance, -3 runs the shortfall handler
        // and -99 opens login. Any other code changes nothing.
        if (getSendGiftResp.getReturnCD() == 1) {
            activity.myShells = getSendGiftResp.getData().getShells_num();
            tv_all_shells.setText(activity.myShells + "");
        } else if (getSendGiftResp.getReturnCD() == -3) {
            activity.mShellsNotEnough();
        } else if (getSendGiftResp.getReturnCD() == -99) {
            AppUtil.openLoginActivity(activity.mContext);
        }
    }

    public void onCompleted() {
        activity.onRequestFinish();
    }
}
