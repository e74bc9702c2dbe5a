/*
 * Timer task that posts message 1 to the activity's handler while animStart is set; the handler
 * shows and decrements downTime, and no view is touched here.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.utils.LogUtil;

import java.util.TimerTask;

class RadioAudioStreamingActivity$19 extends TimerTask {

RadioAudioStreamingActivity$19(RadioAudioStreamingActivity activity) {
	super();
	this.activity = activity;
}


@Override
public void run() {
    if (activity.animStart) {
        activity.mHandler.sendEmptyMessage(1);
        LogUtil.i("timer  倒计时开始--" + activity.downTime + "秒");
    }
}
	private final RadioAudioStreamingActivity activity;

}
