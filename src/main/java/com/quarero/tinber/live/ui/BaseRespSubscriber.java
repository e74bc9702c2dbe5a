/*
 * Handles a BaseResp from an Rx request. Any return code other than 1 shows the server message as
 * a toast. When type is 2, exsit() runs after both a result and an error, so leaving does not
 * depend on the request succeeding.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.view.OnlyToast;

import rx.Subscriber;

class BaseRespSubscriber extends Subscriber<BaseResp> {
    final NewAudioStreamingActivity activity;
    final int type;

    BaseRespSubscriber(NewAudioStreamingActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        if (type == 2) {
            activity.exsit();
        }
    }

    @Override
    public void onNext(BaseResp baseResp) {
        if (baseResp.getReturnCD() != 1) {
            OnlyToast.show(baseResp.getMessage());
        }

        if (type == 2) {
            activity.exsit();
        }

    }
}
