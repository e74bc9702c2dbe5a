/*
 * Handles the reply to the newer login request for LoginNewActivity. On return code 1 it passes
 * the response data to the activity's client-data request and caches the head icon, nick name and
 * anchor state through ShareDataLocal. Otherwise it re-enables the login button and shows the
 * server message; on error it only re-enables the button.
 */
package com.quarero.tinber.ui.login;

import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.api.resp.login.GetLoginNewResp;
import com.quarero.tinber.view.OnlyToast;

import rx.Subscriber;

class LoginNewResultSubscriber extends Subscriber<GetLoginNewResp> {
    final LoginNewActivity activity;

    LoginNewResultSubscriber(LoginNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        activity.mDataBinding.loginBtn.setClickable(true);
    }

    @Override
    public void onNext(GetLoginNewResp resp) {
        if (resp.getReturnCD() == 1) {
            activity.reqGetClientData(resp.getData());
            ShareDataLocal.getInstance(activity).setUserInfo(resp.getData().getHead_icon(),resp.getData().getNick_name(),"");
            ShareDataLocal.getInstance(activity).setAnchorState(resp.getData().getCustomerID(),resp.getData().is_anchor());
        } else {
            activity.mDataBinding.loginBtn.setClickable(true);
            OnlyToast.show(resp.getMessage());
        }
    }
}
