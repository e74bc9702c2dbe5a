/*
 * Timer task that sends each tick to a TimeUpdateRunnable on the UI thread. Only that runnable
 * reads and advances cnt, so the counter changes only on the UI thread.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.bean.live.info.GetLiveRoomInitResp;

import java.util.TimerTask;

class TimeUpdateTask extends TimerTask {
    final NewAudioStreamingActivity$43 outer;
    final GetLiveRoomInitResp resp;
    int cnt;

    TimeUpdateTask(NewAudioStreamingActivity$43 outer, GetLiveRoomInitResp resp) {
        this.outer = outer;
        this.resp = resp;
        // 从已直播时长开始计时
        this.cnt = resp.getData().getAnchor_info().getLive_time();
    }

    public void run() {
        this.outer.activity.runOnUiThread(new TimeUpdateRunnable(this));
    }
}
