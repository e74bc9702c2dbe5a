/*
 * Checks a follow-state reply: on code 1, if the user does not follow yet, it posts message 5 to
 * the activity's handler; any other code is shown as a toast.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.bean.live.FollowedStateResp;
import com.quarero.tinber.view.OnlyToast;

import rx.Subscriber;

class FollowStateSubscriber extends Subscriber<FollowedStateResp> {
    private final RadioAudioStreamingActivity activity;
    FollowStateSubscriber(RadioAudioStreamingActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Errors are dropped, so a failed check posts nothing to the handler.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(FollowedStateResp followIsOrNotResp) {
        if (followIsOrNotResp.getReturnCD() == 1) {
            if(!followIsOrNotResp.getData().is_follow()){
                activity.mHandler.sendEmptyMessage(5);
            }
        } else {
            OnlyToast.show(followIsOrNotResp.getMessage());
        }
    }
}
