/*
 * Confirm handler that logs the user out and leaves the live room. It clears the shared co-host
 * flag and user list, drops push alias and tags, clears login data and posts AnyEvent code 2 on
 * the EventBus. It then signs the IM user out or in before finishing the activity.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.live.tim.TimUtils;
import com.quarero.tinber.live.utils.EmMsgFlag;
import com.quarero.tinber.live.utils.MyLianMaiUtils;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.push.JpushUtil;
import com.quarero.tinber.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

class AudioStreamingActivity$35 implements AppUtil.OnAllowClickListener {
    final AudioStreamingActivity activity;

    AudioStreamingActivity$35(AudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void allowClickListener(String value) {
        // Both branches clear the allow flag and the co-host user list; auth_status 1 also sets
        // LianMai_Connecting to 3.
        if(activity.auth_status == 1) {
            EmMsgFlag.anchorAllowLm = false;
            EmMsgFlag.lmUserList.clear();
            MyLianMaiUtils.LianMai_Connecting = 3;
        }
        else {
            EmMsgFlag.anchorAllowLm = false;
            EmMsgFlag.lmUserList.clear();
        }

        JpushUtil.clearAliasAndAllTags(activity);
        LoginSettings.clearData();
        EventBus.getDefault().post(new AnyEvent(2, null));
        // A non-empty current IM user is logged out; when there is none, TimLogin is called
        // instead.
        if(!StringUtils.isEmpty(TimUtils.getInstance(activity).getCurrentTimUser())) {
            TimUtils.getInstance(activity).TimLoginOut();
        }
        else {
            TimUtils.getInstance(activity).TimLogin();
        }

        activity.finish();
        // An enter animation of 0 and exit_to_bottom give the closing screen a downward exit.
        activity.overridePendingTransition(0, R.anim.exit_to_bottom);
    }
}
