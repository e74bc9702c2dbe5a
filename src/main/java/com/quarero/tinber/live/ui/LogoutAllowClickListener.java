/*
 * Runs when the user confirms logging out: push aliases and tags are cleared, saved login data is
 * wiped, an AnyEvent with code 2 is posted on the default EventBus, the TIM session is handled,
 * and the room closes with a slide-down exit.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.live.tim.TimUtils;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.push.JpushUtil;
import com.quarero.tinber.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

class LogoutAllowClickListener implements AppUtil.OnAllowClickListener {
    private final RadioAudioStreamingActivity activity;
    LogoutAllowClickListener(RadioAudioStreamingActivity activity) {
        this.activity=activity;
    }

    @Override
    public void allowClickListener(String id) {
        JpushUtil.clearAliasAndAllTags(activity);
        LoginSettings.clearData();
        EventBus.getDefault().post(new AnyEvent<>(2, null));
        //退出登录的时候，tim也要退出，并且将存储的用户信息清除

        if (!StringUtils.isEmpty(TimUtils.getInstance(activity).getCurrentTimUser())) {
            // With a current TIM user it is logged out; with none, TimLogin is called instead.
            TimUtils.getInstance(activity).TimLoginOut();
        } else {
            TimUtils.getInstance(activity).TimLogin();
        }
        activity.finish();
        activity.overridePendingTransition(0, R.anim.exit_to_bottom);
    }
}
