/*
 * A one-shot timer task that, when it fires, asks the player detail activity for the radio program
 * at the given index plus one.
 */
package com.quarero.tinber.ui.player;

import com.quarero.tinber.utils.LogUtil;

import java.util.TimerTask;

class RadioInfoTimerTask extends TimerTask {
    final PlayerDetailActivity playerDetailActivity;
    final int index;

    RadioInfoTimerTask(PlayerDetailActivity playerDetailActivity, int index) {
        this.playerDetailActivity = playerDetailActivity;
        this.index = index;
    }

    @Override
    public void run() { //调用获取节目单方法
        LogUtil.i("计时结束--调用 reqGetRadioInfo ");
        // Requests the program after index, then drops the single-use infoTimer.
        playerDetailActivity.reqGetRadioInfo(index + 1);
        // Timer.cancel may be called from inside one of its own tasks; the current run still
        // finishes before the timer stops.
        playerDetailActivity.infoTimer.cancel();
        playerDetailActivity.infoTimer = null;
    }
}
