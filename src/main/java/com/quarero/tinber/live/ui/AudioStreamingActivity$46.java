/*
 * Subscriber for the live room token request. It stores the token on the activity when the return
 * code is 1, opens login on -99 and shows the message as a toast for any other code.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.bean.live.info.LiveRoomTokenResp;
import com.quarero.tinber.view.OnlyToast;

import rx.Subscriber;

class AudioStreamingActivity$46 extends Subscriber<LiveRoomTokenResp> {
    final AudioStreamingActivity activity;

    AudioStreamingActivity$46(AudioStreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    /**
     * Failures are ignored, so liveRoomToken keeps whatever value it had before.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(LiveRoomTokenResp resp) {
        if (resp.getReturnCD() == 1) {
            this.activity.liveRoomToken = resp.getData();
        } else if (resp.getReturnCD() == -99) {
            AppUtil.openLoginActivity(this.activity);
        } else {
            OnlyToast.show(resp.getMessage());
        }
    }
}
