/*
 * Watches call state and forwards two states to the owning PhoneStateService's handler: ringing as
 * message code 1 and idle as code 2.
 */
package com.quarero.tinber.live.service;

import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

class CallStateListener extends PhoneStateListener {
    final PhoneStateService service;

    CallStateListener(PhoneStateService service) {
        this.service = service;
    }

    // 判断电话状态是否改变
    @Override
    public void onCallStateChanged(final int state, final String incomingNumber) {
        // Each forwarded state is sent from a new short-lived thread, and the handler does the
        // actual work. Other states, such as off-hook, send nothing.
        if (state == TelephonyManager.CALL_STATE_RINGING) {// 来电
            new Thread(new Runnable() {
                public void run() {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    service.handler.sendMessage(msg);
                }
            }).start();
        } else if (state == TelephonyManager.CALL_STATE_IDLE) {// 挂断
            new Thread(new Runnable() {
                public void run() {
                    Log.i("电话挂断", "电话挂断了");
                    Message msg = Message.obtain();
                    msg.what = 2;
                    service.handler.sendMessage(msg);
                }
            }).start();

        }
        super.onCallStateChanged(state, incomingNumber);
    }
}
