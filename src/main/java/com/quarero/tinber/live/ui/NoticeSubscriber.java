/*
 * Handles the response to publishing a live notice; completion and errors both call
 * onRequestFinish. On return code 1 it closes the notice dialog opened from the settings menu and
 * confirms with a toast. Return code -99 opens login, and other codes show the server's message.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.bean.live.GetLiveNoticeResp;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.view.OnlyToast;

import rx.Subscriber;

class NoticeSubscriber extends Subscriber<GetLiveNoticeResp> {
    final RadioAudioStreamingActivity activity;

    NoticeSubscriber(RadioAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onCompleted() {
        activity.onRequestFinish();
    }

    public void onError(Throwable e) {
        activity.onRequestFinish();
    }

    public void onNext(GetLiveNoticeResp getLiveNoticeResp) {
        // The code and message are logged with no separator, so code 1 with message "ok" logs as
        // "1ok".
        LogUtil.i("公告发布：" + getLiveNoticeResp.getReturnCD() + getLiveNoticeResp.getMessage());
        if (getLiveNoticeResp.getReturnCD() == 1) {
            // The null check covers the case where the publish did not come from a stored notice
            // dialog.
            if (activity.alertAnchorMoreDialog != null) {
                activity.alertAnchorMoreDialog.dismiss();
            }
            OnlyToast.show("公告发布成功");
        } else if (getLiveNoticeResp.getReturnCD() == -99) {
            AppUtil.openLoginActivity(activity.mContext);
        } else {
            OnlyToast.show(getLiveNoticeResp.getMessage());
        }
    }
}
