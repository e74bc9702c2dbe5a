/*
 * Timer task that, while animStart is set, posts code 1 to the activity's handler, so
 * ActivityHandler shows and decrements downTime on the handler's thread.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.utils.LogUtil;

import java.util.TimerTask;

class CountdownTimerTask extends TimerTask {
    final NewAudioStreamingActivity activity;

    CountdownTimerTask(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        // ActivityHandler clears animStart once downTime reaches zero, so later runs post nothing.
        if (activity.animStart) {
            // 需要做的事:发送消息
            activity.mHandler.sendEmptyMessage(1);
            LogUtil.i("timer  倒计时开始--" + activity.downTime + "秒");
        }

    }
}
