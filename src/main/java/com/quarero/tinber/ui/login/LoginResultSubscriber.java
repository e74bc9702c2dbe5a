/*
 * Finishes a login once the server accepts a second request. On return code 1 it stores the
 * GetLoginResp it was built with, marks the app as logged in, saves the IM signature, re-enables
 * the button and posts events 1 and 3. It then logs out of TIM if a TIM user is already set, and
 * logs in otherwise. A rejection shows the server message; an error only re-enables the button.
 */
package com.quarero.tinber.ui.login;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.api.resp.login.GetLoginResp;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.live.tim.TimUtils;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.utils.StringUtils;
import com.quarero.tinber.view.OnlyToast;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

class LoginResultSubscriber extends Subscriber<BaseResp> {
    final LoginNewActivity activity;
    final GetLoginResp loginResp;

    LoginResultSubscriber(LoginNewActivity activity, GetLoginResp loginResp) {
        this.activity = activity;
        this.loginResp = loginResp;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        activity.mDataBinding.loginBtn.setClickable(true);
    }

    @Override
    public void onNext(BaseResp req) {
        if (req.getReturnCD() == 1) {
            LoginSettings.setLoginResult(activity, loginResp);
            AppUtil.setLoginSuccessData();
            // Appending an empty string turns the signature into text, so a null signature is
            // stored as the string "null".
            LoginSettings.setTimSig(activity.mContext, loginResp.getIm_sig() + "");
            activity.mDataBinding.loginBtn.setClickable(true);
            // Event 1 makes RegisterActivity finish itself if it is open.
            EventBus.getDefault().post(new AnyEvent<>(1, null));
            EventBus.getDefault().post(new AnyEvent<>(3, null));
            if (!StringUtils.isEmpty(TimUtils.getInstance(activity).getCurrentTimUser()))
            {
                //登入了
                TimUtils.getInstance(activity).TimLoginOut();
            }
            else
            {
                TimUtils.getInstance(activity).TimLogin();
            }
        } else {
            activity.mDataBinding.loginBtn.setClickable(true);
            OnlyToast.show(req.getMessage());
        }
    }
}
