/*
 * Confirm action for leaving the room. When auth_status is 0 it first posts event 102. It then
 * calls exsit() for every auth_status.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.eventbus.AnyEvent;

import org.greenrobot.eventbus.EventBus;

class ExitListener implements AppUtil.OnAllowClickListener {
    final NewAudioStreamingActivity activity;

    ExitListener(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void allowClickListener(String content) {
        if (activity.auth_status == 0)
            EventBus.getDefault().post(new AnyEvent<>(102, null));
        activity.exsit();
    }
}
