/*
 * Stores the live-room info from a response with return code 1 on the player detail activity,
 * where later login and chat-room steps read it. Return code -99 opens the login screen instead.
 * Other codes, errors and completion change nothing.
 */
package com.quarero.tinber.ui.player;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.api.resp.customer.GetRadioLiveInforResp;

import rx.Subscriber;

class RadioLiveInforSubscriber extends Subscriber<GetRadioLiveInforResp> {

    final RadioPlayerDetailActivity activity;

    RadioLiveInforSubscriber(RadioPlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(GetRadioLiveInforResp getRadioLiveInforResp) {
        if (getRadioLiveInforResp.getReturnCD() == 1) {
            activity.radioLiveInfor = getRadioLiveInforResp.getData();
        } else if (getRadioLiveInforResp.getReturnCD() == -99) {
            AppUtil.openLoginActivity(activity.mContext);
        }
    }
}
