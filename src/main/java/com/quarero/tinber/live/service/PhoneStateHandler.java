/*
 * Turns call-state message codes into EventBus posts. Codes 1 and 2 both post an AnyEvent with
 * type 262 and differ only in their text label; any other code is ignored.
 */
package com.quarero.tinber.live.service;

import android.os.Handler;
import android.os.Message;

import com.quarero.tinber.eventbus.AnyEvent;

import org.greenrobot.eventbus.EventBus;

class PhoneStateHandler extends Handler {
    final PhoneStateService service;

    PhoneStateHandler(PhoneStateService service) {
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {

            EventBus.getDefault().post(new AnyEvent<String>(262, "来电"));

        } else if (msg.what == 2) {

            EventBus.getDefault().post(new AnyEvent<String>(262, "挂断"));

        }
    }
}
