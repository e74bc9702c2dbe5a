/*
 * Follow request subscriber; onRequestFinish runs on both completion and error. The follow button
 * is hidden, with a toast, only when the return code is 1 and the server reports is_follow true.
 * Any other result leaves the button visible.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.bean.anchor.AnchorFollowData;
import com.quarero.tinber.view.OnlyToast;

import rx.Subscriber;

class NewAudioStreamingActivity$50 extends Subscriber<AnchorFollowData> {
  final NewAudioStreamingActivity activity;

  NewAudioStreamingActivity$50(final NewAudioStreamingActivity activity) {
    this.activity = activity;
  }
  
  
  public void onCompleted() {
    activity.onRequestFinish();
  }
  
  public void onError(Throwable e) {
    activity.onRequestFinish();
  }
  
  public void onNext(final AnchorFollowData data) {
    if ((data.getReturnCD() == 1) && (data.getData().is_follow()))
    {
      OnlyToast.show("关注成功");
      activity.mDataBinding.tvFollow.setVisibility(View.GONE);
    }
  }
}
