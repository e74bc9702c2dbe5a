/*
 * Notice-publish subscriber that logs every response. On code 1 it closes the notice dialog held
 * in alertAnchorMoreDialog and toasts success. Code -99 opens login, and other codes toast the
 * server message. onRequestFinish runs on both completion and error.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.bean.live.GetLiveNoticeResp;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.view.OnlyToast;

import rx.Subscriber;

class NewAudioStreamingActivity$52 extends Subscriber<GetLiveNoticeResp> {
  final NewAudioStreamingActivity activity;

  NewAudioStreamingActivity$52(final NewAudioStreamingActivity activity) {
    this.activity = activity;
  }
  
  
  public void onCompleted() {
    activity.onRequestFinish();
  }
  
  public void onError(Throwable e) {
    activity.onRequestFinish();
  }
  
  public void onNext(final GetLiveNoticeResp resp) {
    LogUtil.i("公告发布：" + resp.getReturnCD() + resp.getMessage());
    if (resp.getReturnCD() == 1)
    {
      // The null check covers the case where no notice dialog was stored on the activity; the
      // success toast is shown either way.
      if (activity.alertAnchorMoreDialog != null) {
        activity.alertAnchorMoreDialog.dismiss();
      }
      OnlyToast.show("公告发布成功");
    }
    else if (resp.getReturnCD() == -99)
    {
      AppUtil.openLoginActivity(activity.mContext);
    }
    else
    {
      OnlyToast.show(resp.getMessage());
    }
  }
}
