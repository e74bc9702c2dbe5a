/*
 * Handles a connection-status response. Only return code -99 acts: it opens the login screen with
 * the activity's context. Errors and all other codes are ignored.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.bean.live.info.ConnectStatusResp;

import rx.Subscriber;

class ConnectStatusSubscriber extends Subscriber<ConnectStatusResp> {
    final NewAudioStreamingActivity activity;

    ConnectStatusSubscriber(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(ConnectStatusResp info) {
        if (info.getReturnCD() == 1) {

        } else if (info.getReturnCD() == -99) {
            AppUtil.openLoginActivity(activity.mContext); //重新登录
        }
    }
}
