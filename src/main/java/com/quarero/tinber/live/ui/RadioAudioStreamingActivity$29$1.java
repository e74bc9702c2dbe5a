/*
 * Timer task whose counter cnt starts from the anchor's live time in the room init response. Each
 * run posts a RadioAudioStreamingActivity$29$1$1 step to the UI thread, which displays and
 * advances cnt.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.bean.live.info.GetLiveRoomInitResp;

class RadioAudioStreamingActivity$29$1 extends java.util.TimerTask {

RadioAudioStreamingActivity$29$1(LiveRoomInitSubscriber outer, GetLiveRoomInitResp resp) {
	super();
	this.outer = outer;
	this.resp = resp;
	cnt = resp.getData().getAnchor_info().getLive_time();
}


@Override
public void run() {
    outer.activity.runOnUiThread(new RadioAudioStreamingActivity$29$1$1(this));
}
	
	
	
final LiveRoomInitSubscriber outer;
final GetLiveRoomInitResp resp;
	int cnt;

}
