package com.quarero.tinber.live.ui;

import android.widget.TextView;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.bean.live.GetSendGiftResp;

import rx.Subscriber;

/**
 * Result of getSendGift. onError and onCompleted both end the request through onRequestFinish.
 */
class NewAudioStreamingActivity$59 extends Subscriber<GetSendGiftResp> {
    final NewAudioStreamingActivity this$0;

    final TextView val$tv_all_shells;

    NewAudioStreamingActivity$59(NewAudioStreamingActivity activity, TextView tvAllShells) {
        this$0 = activity;
        val$tv_all_shells = tvAllShells;
    }

    public void onError(Throwable throwable) {
        this.this$0.onRequestFinish();
    }

    public void onNext(GetSendGiftResp getSendGiftResp) {
        // Code 1 replaces the local myShells with the server balance. -3 shows the not-enough
        // prompt and -99 opens login. Other codes are ignored.
        if (getSendGiftResp.getReturnCD() == 1) {
            this.this$0.myShells = getSendGiftResp.getData().getShells_num();
            this.val$tv_all_shells.setText(this.this$0.myShells + "");
        } else if (getSendGiftResp.getReturnCD() == -3) {
            this.this$0.mShellsNotEnough();
        } else if (getSendGiftResp.getReturnCD() == -99) {
            AppUtil.openLoginActivity(this.this$0.mContext);
        }
    }

    public void onCompleted() {
        this.this$0.onRequestFinish();
    }
}
