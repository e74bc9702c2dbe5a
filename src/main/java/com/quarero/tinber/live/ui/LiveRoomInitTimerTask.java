/*
 * Timer task that holds the subscriber and init response captured when LiveRoomInitSubscriber
 * schedules it every second on the activity's timer.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.bean.live.info.GetLiveRoomInitResp;

import java.util.TimerTask;

public class LiveRoomInitTimerTask extends TimerTask {
	final LiveRoomInitSubscriber subscriber;
	final GetLiveRoomInitResp resp;

	LiveRoomInitTimerTask(LiveRoomInitSubscriber subscriber, GetLiveRoomInitResp resp) {
		this.subscriber = subscriber;
		this.resp = resp;
	}

	@Override
	public void run() {
	}
}
