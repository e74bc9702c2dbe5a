package com.quarero.tinber.live.ui;

import com.quarero.tinber.bean.anchor.AnchorFollowData;
import com.quarero.tinber.view.OnlyToast;

import rx.Subscriber;

class AudioStreamingActivity$33 extends Subscriber<AnchorFollowData> {
    final /* synthetic */ AudioStreamingActivity this$0;

    AudioStreamingActivity$33(AudioStreamingActivity this$0) {
        this.this$0 = this$0;
    }

    /**
     * onRequestFinish runs on both completion and error, so every request ends with it.
     */
    public void onCompleted() {
        this$0.onRequestFinish();
    }

    public void onError(Throwable e) {
        this$0.onRequestFinish();
    }

    public void onNext(AnchorFollowData anchorFollowData) {
        // The follow button is hidden only when the server confirms is_follow. Other responses
        // change nothing.
        if(anchorFollowData.getReturnCD() == 1 && anchorFollowData.getData().is_follow()) {
            OnlyToast.show("关注成功");
            this$0.mDataBinding.tvFollow.setVisibility(8);
        }
    }
}
