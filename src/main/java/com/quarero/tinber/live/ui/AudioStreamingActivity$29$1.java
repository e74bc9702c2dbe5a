package com.quarero.tinber.live.ui;

import com.quarero.tinber.bean.live.info.GetLiveRoomInitResp;

import java.util.TimerTask;

/**
 * Elapsed live time of AudioStreamingActivity, counted from the server's live time once a second.
 * Only while anchor is "开始" is the time shown and the count advanced, on the UI thread.
 */
class AudioStreamingActivity$29$1 extends TimerTask {
    final AudioStreamingActivity$29 outer;
    int cnt;

    AudioStreamingActivity$29$1(AudioStreamingActivity$29 outer, GetLiveRoomInitResp resp) {
        this.outer = outer;
        this.cnt = resp.getData().getAnchor_info().getLive_time();
    }

    @Override
    public void run() {
        outer.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (outer.activity.anchor.equals("开始")) {
                    outer.activity.mDataBinding.tvAnchorTime
                            .setText(outer.activity.getStringTime(cnt++));
                }
            }
        });
    }
}
