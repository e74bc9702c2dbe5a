/*
 * Confirm action that stops streaming and requests booked live info. It then resets shared static
 * state in EmMsgFlag, MyLianMaiUtils and MusicListActivity, and stops publish streaming.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.live.dialog.MusicListActivity;
import com.quarero.tinber.live.utils.EmMsgFlag;
import com.quarero.tinber.live.utils.MyLianMaiUtils;

class StopLianMaiListener implements AppUtil.OnAllowClickListener {
    final NewAudioStreamingActivity activity;

    StopLianMaiListener(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void allowClickListener(String startTime) {
        activity.stopStreaming();
        activity.reqBookedliveinfo();
        // These static fields are shared across classes: the allow flag goes off, the user list is
        // emptied, and LianMai_Connecting is set to 3.
        EmMsgFlag.anchorAllowLm = false;
        EmMsgFlag.lmUserList.clear();
        MyLianMaiUtils.LianMai_Connecting = 3;
        activity.stopPublishStreaming();
        MusicListActivity.musicPlaying = false;
        MusicListActivity.musicType = 1;
        MusicListActivity.musicid = "";
    }
}
