/*
 * Receives the gift list result. On code 1 it replaces the activity's gift list, records the
 * user's shell balance and opens the gift dialog. Code -99 opens login, and other codes toast the
 * message.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.bean.live.GetGiftBeanDataResp;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.view.OnlyToast;

import rx.Subscriber;

class NewAudioStreamingActivity$44 extends Subscriber<GetGiftBeanDataResp> {
  final NewAudioStreamingActivity activity;

  NewAudioStreamingActivity$44(final NewAudioStreamingActivity activity) {
    this.activity = activity;
  }
  
  
  public void onCompleted() {
    LogUtil.e("");
  }
  
  public void onError(Throwable e) {}
  
  public void onNext(final GetGiftBeanDataResp resp) {
    if (resp.getReturnCD() == 1)
    {
      // Clearing before addAll means the list holds only this response's gifts by the time
      // myGiftDialog reads it.
      activity.giftList.clear();
      activity.giftList.addAll(resp.getData().getGift_list());
      activity.myShells = resp.getData().getShells_num();
      activity.myGiftDialog();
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
