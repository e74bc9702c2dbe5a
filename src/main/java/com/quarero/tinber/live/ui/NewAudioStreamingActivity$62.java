/*
 * Audio-mix listener that passes mix progress to the activity's handler and reacts to status
 * changes in a way that depends on audioType.
 */
package com.quarero.tinber.live.ui;

import android.util.Log;

import com.qiniu.pili.droid.streaming.microphone.OnAudioMixListener;
import com.quarero.tinber.live.dialog.SoundListActivity;
import com.quarero.tinber.utils.LogUtil;

class NewAudioStreamingActivity$62 implements OnAudioMixListener {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$62(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onProgress(long progress, long total) {
        // Progress is packed as "progress:total", so 1200 of 5000 becomes "1200:5000". Message 33
        // then signals the handler to pick it up.
        activity.progress = String.valueOf(progress) + ":" + String.valueOf(total);
        activity.mHandler.sendEmptyMessage(33);
        Log.i("进度：", "开始：" + progress + "总：" + total);
    }

    public void onStatusChanged(OnAudioMixListener.MixStatus mixStatus) {
        // With audioType "Music" every status change, Finish included, calls playMusicRun. For
        // other types only Finish acts: it calls mRTCStreamingManager.k(), clears
        // SoundListActivity.soundPlaying and sends message 17. audioType must be non-null here.
        if (activity.audioType.equals("Music")) {
            activity.playMusicRun();
            LogUtil.e("配乐", "mixStatus=" + mixStatus);
        } else if (mixStatus == OnAudioMixListener.MixStatus.Finish) {
            activity.mRTCStreamingManager.k();
            SoundListActivity.soundPlaying = false;
            activity.mHandler.sendEmptyMessage(17);
        }
    }
}
