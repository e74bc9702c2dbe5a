/*
 * Subscriber for a connection-status reply that acts only on return code -99, opening the login
 * screen with the activity's context. Success, every other code, errors and completion take no
 * action.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.bean.live.info.ConnectStatusResp;

import rx.Subscriber;

class AudioStreamingActivity$62 extends Subscriber<ConnectStatusResp> {

    final AudioStreamingActivity activity;

    AudioStreamingActivity$62(AudioStreamingActivity activity)
    {
        this.activity = activity;
    }

    public void onCompleted()
    {
    }

    public void onError(Throwable throwable)
    {
    }

    public void onNext(ConnectStatusResp connectStatusResp)
    {
        if (connectStatusResp.getReturnCD() != 1 && connectStatusResp.getReturnCD() == -99)
        {
            AppUtil.openLoginActivity(activity.mContext);
            return;
        }
    }
}
