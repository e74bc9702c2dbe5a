package com.quarero.tinber.live.ui;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.bean.live.GetGiftBeanDataResp;
import com.quarero.tinber.view.OnlyToast;

import rx.Subscriber;

class AudioStreamingActivity$41 extends Subscriber<GetGiftBeanDataResp> {
    final /* synthetic */ AudioStreamingActivity this$0;

    AudioStreamingActivity$41(AudioStreamingActivity this$0) {
        this.this$0 = this$0;
    }

    public void onCompleted() {
    }

    public void onError(Throwable e) {
    }

    public void onNext(GetGiftBeanDataResp getGiftBeanDataResp) {
        if(getGiftBeanDataResp.getReturnCD() == 1) {
            this$0.giftList.clear();
            // The list is cleared before adding, so the dialog shows only the latest gifts and no
            // duplicates from earlier responses.
            this$0.giftList.addAll(getGiftBeanDataResp.getData().getGift_list());
            this$0.myShells = getGiftBeanDataResp.getData().getShells_num();
            // The dialog opens only after the list and shell count are updated. -99 opens login,
            // and other codes show the server message.
            this$0.myGiftDialog();
            this$0.mGiftDialog.show();
        }
        else if(getGiftBeanDataResp.getReturnCD() == -99) {
            AppUtil.openLoginActivity(this$0.mContext);
        }
        else {
            OnlyToast.show(getGiftBeanDataResp.getMessage());
        }
    }
}
