/*
 * Receives the follow-state response. On code 1, an anchor who is not yet followed makes it post
 * handler message 5, and a followed one causes nothing. Other codes show the server message, and
 * errors are ignored.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.bean.live.FollowedStateResp;
import com.quarero.tinber.view.OnlyToast;

import rx.Subscriber;

class AudioStreamingActivity$31 extends Subscriber<FollowedStateResp> {
    final AudioStreamingActivity activity;

    AudioStreamingActivity$31(AudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onCompleted() {
    }

    public void onError(Throwable e) {
    }

    public void onNext(FollowedStateResp followedStateResp) {
        if(followedStateResp.getReturnCD() == 1) {
            if(!followedStateResp.getData().is_follow()) {
                activity.mHandler.sendEmptyMessage(5);
            }
        }
        else {
            OnlyToast.show(followedStateResp.getMessage());
        }
    }
}
