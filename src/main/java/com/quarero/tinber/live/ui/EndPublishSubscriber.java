/*
 * Handles the end-of-publishing response. Code 1 sends the data as message 3 to ActivityHandler,
 * which opens LiveEndActivity and finishes the activity. Code -99 opens login. Any other code or
 * an error shows a toast.
 */
package com.quarero.tinber.live.ui;

import android.os.Message;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.bean.live.EndPublishInforResp;
import com.quarero.tinber.view.OnlyToast;

import rx.Subscriber;

class EndPublishSubscriber extends Subscriber<EndPublishInforResp> {
    final NewAudioStreamingActivity activity;

    EndPublishSubscriber(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Falls back to toString() because a throwable's message can be null.
        OnlyToast.show(e.getMessage() != null ? e.getMessage() : e.toString());
    }

    @Override
    public void onNext(EndPublishInforResp info) {
        if (info.getReturnCD() == 1) {
            // The screen switch is sent through the handler so it runs on the handler's thread,
            // not on the subscriber's.
            Message msg = new Message();
            msg.what = 3;
            msg.obj = info.getData();
            activity.mHandler.sendMessage(msg);
        } else if (info.getReturnCD() == -99) {
            AppUtil.openLoginActivity(activity.mContext); //重新登录
        } else {
            OnlyToast.show("" + info.getMessage());
        }
    }
}
