/*
 * Subscriber for the shell-balance request. On return code 1 it stores shells_num in myShells and
 * sends empty message 16 so the handler acts on the updated value. Code -99 opens login. Other
 * codes, errors and completion do nothing.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.bean.live.GetGiftBeanDataResp;

import rx.Subscriber;

class AudioStreamingActivity$75 extends Subscriber<GetGiftBeanDataResp> {

    final AudioStreamingActivity activity;

    AudioStreamingActivity$75(AudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onCompleted() {
    }

    public void onError(Throwable throwable) {
    }

    public void onNext(GetGiftBeanDataResp resp) {
        if (resp.getReturnCD() == 1) {
            activity.myShells = resp.getData().getShells_num();
            activity.mHandler.sendEmptyMessage(16);
            return;
        }
        if (resp.getReturnCD() == -99) {
            AppUtil.openLoginActivity(activity.mContext);
            return;
        }
    }
}
