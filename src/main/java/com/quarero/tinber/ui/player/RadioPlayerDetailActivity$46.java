/*
 * Timer task that runs when the countdown ends. It requests station info for index plus one, so
 * index 2 asks for 3, then cancels and clears the activity's radio timer.
 */
package com.quarero.tinber.ui.player;

import com.quarero.tinber.utils.LogUtil;

import java.util.TimerTask;

class RadioPlayerDetailActivity$46 extends TimerTask {
    final RadioPlayerDetailActivity activity;
    final int index;

    RadioPlayerDetailActivity$46(RadioPlayerDetailActivity activity, int i) {
        this.activity = activity;
        this.index = i;
    }

    @Override
    public void run() {
        LogUtil.i("计时结束--调用 reqGetRadioInfo ");
        this.activity.reqGetRadioInfo(this.index + 1);
        // The shared timer is cancelled and set to null, so the activity keeps no reference to a
        // finished timer.
        this.activity.radioTimer.cancel();
        this.activity.radioTimer = null;
    }
}
