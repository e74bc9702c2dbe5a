/*
 * Confirm-dialog listener that ends a broadcast. It leaves the channel, drops the publish URL when
 * publishing is on, requests booked live info and resets shared static state for mic link-up and
 * music. If local audio was muted, it unmutes the stream and resets voiceState before stopping the
 * live timer.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.live.dialog.MusicListActivity;
import com.quarero.tinber.live.utils.EmMsgFlag;
import com.quarero.tinber.live.utils.MyLianMaiUtils;

class AudioStreamingActivity$65 implements AppUtil.OnAllowClickListener {

    final AudioStreamingActivity activity;

    AudioStreamingActivity$65(AudioStreamingActivity activity)
    {
        this.activity = activity;
    }

    public void allowClickListener(String value)
    {
        activity.leaveChannel();
        // getLiveNeedPublish() must hold an integer string, or parseInt throws
        // NumberFormatException. For example, "1" removes the publish URL and "0" skips that step.
        if (Integer.parseInt(activity.getLiveNeedPublish()) != 0)
        {
            activity.worker().getRtcEngine().removePublishStreamUrl(activity.getLiveUrl());
        }
        activity.reqBookedliveinfo();
        // These are static fields, so they keep their values past this activity unless they are
        // reset here.
        EmMsgFlag.anchorAllowLm = false;
        EmMsgFlag.lmUserList.clear();
        MyLianMaiUtils.LianMai_Connecting = 3;
        MusicListActivity.musicPlaying = false;
        MusicListActivity.musicType = 1;
        MusicListActivity.musicid = "";
        if (activity.isMute)
        {
            activity.worker().getRtcEngine().muteLocalAudioStream(false);
            AudioStreamingActivity.voiceState = 0;
        }
        activity.stopLiveTime();
    }
}
