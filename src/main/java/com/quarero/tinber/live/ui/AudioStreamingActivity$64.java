/*
 * Confirm-dialog listener that closes the activity through exsit(). When auth_status is 0, it
 * first posts an AnyEvent with code 102 on the default EventBus, so subscribers receive it before
 * the exit call.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.eventbus.AnyEvent;

import org.greenrobot.eventbus.EventBus;

class AudioStreamingActivity$64 implements AppUtil.OnAllowClickListener {

    final AudioStreamingActivity activity;

    AudioStreamingActivity$64(AudioStreamingActivity activity)
    {
        this.activity = activity;
    }

    public void allowClickListener(String value)
    {
        if (activity.auth_status == 0)
        {
            EventBus.getDefault().post(new AnyEvent<>(102, null));
        }
        activity.exsit();
    }
}
