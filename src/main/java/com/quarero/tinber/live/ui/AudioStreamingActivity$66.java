/*
 * Subscriber for the end-publish info request. On return code 1 it wraps the reply data in a
 * Message with what = 3 and sends it to the activity's handler. A code of -99 opens login, and any
 * other code shows the server message as a toast.
 */
package com.quarero.tinber.live.ui;

import android.os.Message;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.bean.live.EndPublishInforResp;
import com.quarero.tinber.view.OnlyToast;

import rx.Subscriber;

class AudioStreamingActivity$66 extends Subscriber<EndPublishInforResp> {
    AudioStreamingActivity activity;
    AudioStreamingActivity$66(AudioStreamingActivity activity)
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
    public void onNext(EndPublishInforResp endPublishInforResp) {
        if (endPublishInforResp.getReturnCD() == 1) {
            Message msg = new Message();
            msg.what = 3;
            msg.obj = endPublishInforResp.getData();
            activity.mHandler.sendMessage(msg);
        } else {

            if (endPublishInforResp.getReturnCD()==-99){
                AppUtil.openLoginActivity(activity.mContext);
            }else {
                // Concatenating with "" turns a null message into the text "null" rather than
                // passing null to the toast.
                OnlyToast.show("" + endPublishInforResp.getMessage());
            }
        }
    }
}
