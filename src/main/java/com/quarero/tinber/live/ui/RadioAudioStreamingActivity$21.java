/*
 * Subscriber for the end-live request that routes the response by return code. Code 1 posts
 * message 3 with the response data, so the activity's handler opens the end screen. Code -99 opens
 * the login screen, and any other code shows the server message.
 */
package com.quarero.tinber.live.ui;

import android.os.Message;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.bean.live.EndPublishInforResp;
import com.quarero.tinber.view.OnlyToast;

import rx.Subscriber;

/**
 * Handles the end-live response. Errors are shown to the user.
 */
class RadioAudioStreamingActivity$21 extends Subscriber<EndPublishInforResp> {

RadioAudioStreamingActivity$21(RadioAudioStreamingActivity activity) {
	super();
	this.activity = activity;
}


@Override
public void onCompleted() {
}
@Override
public void onError(Throwable e) {
    // Falls back to toString() when the throwable has no message, so a message-less error still
    // shows its class name.
    OnlyToast.show(e.getMessage() != null ? e.getMessage() : e.toString());
}
@Override
public void onNext(EndPublishInforResp resp) {
    if (resp.getReturnCD() == 1) {
        final Message message = new Message();
        message.what = 3;
        message.obj = resp.getData();
        activity.mHandler.sendMessage(message);
    }else if(resp.getReturnCD() == -99){
        AppUtil.openLoginActivity(activity.mContext);
    }else {
        OnlyToast.show(resp.getMessage());
    }
}
	private final RadioAudioStreamingActivity activity;

}
