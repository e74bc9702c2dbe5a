/*
 * Subscriber for a room-token request. On success it stores the reply's data in the activity's
 * liveRoomTokenAudi field. A return code of -99 opens the login screen, and any other failure
 * shows the server message as a toast. Completion and errors are ignored.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.bean.live.info.LiveRoomTokenResp;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.view.OnlyToast;

import rx.Subscriber;

class AudioStreamingActivity$61 extends Subscriber<LiveRoomTokenResp> {
    AudioStreamingActivity activity;
    AudioStreamingActivity$61(AudioStreamingActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onNext(LiveRoomTokenResp liveRoomTokenResp) {
        // Only code 1 counts as success. The token is logged right after being stored, so
        // getData() must be non-null here.
        if (liveRoomTokenResp.getReturnCD() == 1) {
            activity.liveRoomTokenAudi = liveRoomTokenResp.getData();
            LogUtil.i("获取连麦房间 token=" + activity.liveRoomTokenAudi.getRoom_token());
        } else {
            if (liveRoomTokenResp.getReturnCD()==-99){
                AppUtil.openLoginActivity(activity);
            }else {
                OnlyToast.show(liveRoomTokenResp.getMessage());
            }
        }
    }
}
