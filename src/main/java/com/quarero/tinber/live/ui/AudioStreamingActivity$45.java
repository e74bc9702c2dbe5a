/*
 * Subscriber for the notice-publishing request. It calls the activity's onRequestFinish on both
 * completion and error, so the request state ends either way, and it reacts to the return code.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.bean.live.GetLiveNoticeResp;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.view.OnlyToast;

import rx.Subscriber;

class AudioStreamingActivity$45 extends Subscriber<GetLiveNoticeResp> {
    final AudioStreamingActivity activity;

    AudioStreamingActivity$45(AudioStreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        this.activity.onRequestFinish();
    }

    @Override
    public void onError(Throwable e) {
        this.activity.onRequestFinish();
    }

    @Override
    public void onNext(GetLiveNoticeResp resp) {
        LogUtil.i("公告发布：" + resp.getReturnCD() + resp.getMessage());
        // Code 1 means the notice was published: the open notice dialog, if any, is closed and a
        // success toast is shown. Code -99 sends the user to login, and any other code shows the
        // server's message.
        if (resp.getReturnCD() == 1) {
            if (this.activity.alertAnchorMoreDialog != null) {
                this.activity.alertAnchorMoreDialog.dismiss();
            }
            OnlyToast.show("公告发布成功");
        } else if (resp.getReturnCD() == -99) {
            AppUtil.openLoginActivity(this.activity.mContext);
        } else {
            OnlyToast.show(resp.getMessage());
        }
    }
}
