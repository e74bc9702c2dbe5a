/*
 * Subscriber for a request that returns a BaseResp. It shows a toast with any message that is not
 * a success, and when it was built with type 2 it calls the activity's exsit once the request
 * finishes, whether it succeeded, failed or errored.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.view.OnlyToast;

import rx.Subscriber;

class AudioStreamingActivity$42 extends Subscriber<BaseResp> {
    final AudioStreamingActivity activity;
    /**
     * Only the value 2 triggers exsit. Any other type leaves the activity open.
     */
    final int type;

    AudioStreamingActivity$42(AudioStreamingActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (this.type == 2) {
            this.activity.exsit();
        }
    }

    @Override
    public void onNext(BaseResp resp) {
        if (resp.getReturnCD() != 1) {
            OnlyToast.show(resp.getMessage());
        }
        if (this.type == 2) {
            this.activity.exsit();
        }
    }
}
