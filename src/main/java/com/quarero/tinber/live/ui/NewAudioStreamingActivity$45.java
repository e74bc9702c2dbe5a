/*
 * Refreshes only the shell balance from a gift data response and posts message 16 to mHandler.
 * Code -99 opens login, and any other code is dropped without a message.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.bean.live.GetGiftBeanDataResp;

import rx.Subscriber;

class NewAudioStreamingActivity$45 extends Subscriber<GetGiftBeanDataResp> {
  final NewAudioStreamingActivity activity;

  NewAudioStreamingActivity$45(final NewAudioStreamingActivity activity) {
    this.activity = activity;
  }
  
  
  public void onCompleted() {}
  
  public void onError(Throwable e) {}
  
  public void onNext(final GetGiftBeanDataResp resp) {
    if (resp.getReturnCD() == 1)
    {
      // myShells is written before the message is posted, so the handler sees the new balance.
      activity.myShells = resp.getData().getShells_num();
      activity.mHandler.sendEmptyMessage(16);
    }
    else if (resp.getReturnCD() == -99)
    {
      AppUtil.openLoginActivity(activity.mContext);
    }
  }
}
