/*
 * Subscriber for the room token request. On code 1 it stores the data in liveRoomToken, on -99 it
 * opens login, and any other code shows the server message. Completion and errors do nothing, so a
 * failed request leaves liveRoomToken as it was.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.bean.live.info.LiveRoomTokenResp;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.view.OnlyToast;

import rx.Subscriber;

class NewAudioStreamingActivity$63 extends Subscriber<LiveRoomTokenResp> {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$63(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onCompleted() {}

    public void onError(Throwable throwable) {}

    public void onNext(LiveRoomTokenResp roomTokenResp) {
        if (roomTokenResp.getReturnCD() == 1) {
            activity.liveRoomToken = roomTokenResp.getData();
            LogUtil.ii(activity.LM_TAG, "主播--获取连麦房间 type2=" + activity.type2);
        } else if (roomTokenResp.getReturnCD() == -99) {
            AppUtil.openLoginActivity(activity);
        } else {
            OnlyToast.show(roomTokenResp.getMessage());
        }
    }
}
