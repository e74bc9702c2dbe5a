/*
 * Receives the follow response: code 1 with is_follow true shows a success toast and hides the
 * follow button, and any other result shows nothing.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.bean.anchor.AnchorFollowData;
import com.quarero.tinber.view.OnlyToast;

import rx.Subscriber;

class AudioStreamingActivity$33 extends Subscriber<AnchorFollowData> {
    final AudioStreamingActivity activity;

    AudioStreamingActivity$33(AudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onCompleted() {
        // onRequestFinish runs on both completion and error, so the pending-request state ends on
        // either path.
        activity.onRequestFinish();
    }

    public void onError(Throwable e) {
        activity.onRequestFinish();
    }

    public void onNext(AnchorFollowData anchorFollowData) {
        if(anchorFollowData.getReturnCD() == 1 && anchorFollowData.getData().is_follow()) {
            OnlyToast.show("关注成功");
            activity.mDataBinding.tvFollow.setVisibility(View.GONE);
        }
    }
}
