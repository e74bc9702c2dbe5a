/*
 * Handles the result of a follow request for the anchor. Completion and error both call
 * onRequestFinish, so the activity's end-of-request handling runs however the stream ends.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.bean.anchor.AnchorFollowData;
import com.quarero.tinber.view.OnlyToast;

import rx.Subscriber;

class FollowSubscriber extends Subscriber<AnchorFollowData> {
    final RadioAudioStreamingActivity activity;

    FollowSubscriber(RadioAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onCompleted() {
        activity.onRequestFinish();
    }

    public void onError(Throwable e) {
        activity.onRequestFinish();
    }

    public void onNext(AnchorFollowData anchorFollowData) {
        // The follow button is hidden only when the return code is 1 and the returned data
        // confirms the follow; any other response changes nothing.
        if (anchorFollowData.getReturnCD() == 1 && anchorFollowData.getData().is_follow()) {
            OnlyToast.show("关注成功");
            activity.mDataBinding.tvFollow.setVisibility(View.GONE);
        }
    }
}
