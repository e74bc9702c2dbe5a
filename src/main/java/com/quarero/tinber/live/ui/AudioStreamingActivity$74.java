package com.quarero.tinber.live.ui;

import android.widget.TextView;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.bean.live.GetSendGiftResp;

import rx.Subscriber;

class AudioStreamingActivity$74 extends Subscriber<GetSendGiftResp> {

    final AudioStreamingActivity activity;
    final TextView val$tv_all_shells;

    AudioStreamingActivity$74(AudioStreamingActivity activity, TextView textview) {
        this.activity = activity;
        val$tv_all_shells = textview;
    }

    /**
     * onRequestFinish runs on both completion and error, so the request state always ends.
     */
    public void onCompleted() {
        activity.onRequestFinish();
    }

    public void onError(Throwable throwable) {
        activity.onRequestFinish();
    }

    public void onNext(GetSendGiftResp getsendgiftresp) {
        // Code 1 takes the server balance, -3 shows the not-enough prompt, -99 opens login, and
        // other codes are ignored.
        if (getsendgiftresp.getReturnCD() == 1) {
            activity.myShells = getsendgiftresp.getData().getShells_num();
            val$tv_all_shells.setText((new StringBuilder()).append("").append(activity.myShells).toString());
        } else if (getsendgiftresp.getReturnCD() == -3) {
            activity.mShellsNotEnough();
        } else if (getsendgiftresp.getReturnCD() == -99) {
            AppUtil.openLoginActivity(activity.mContext);
            return;
        }
    }
}
