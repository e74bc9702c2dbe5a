/*
 * Handles message 1 for the streaming activity. It posts event 256 over EventBus and stops the
 * activity's audio mixer. It then either plays the next entry of the cached added-music list, when
 * MusicListActivity.musicType is 1, or plays the current musicPath again. It ends by posting event
 * 255.
 */
package com.quarero.tinber.live.ui;

import android.os.Handler;
import android.os.Message;

import com.quarero.tinber.api.resp.mmusic.MusicInfor;
import com.quarero.tinber.base.download.MusicBgCacheHelper;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.live.dialog.MusicListActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class NewAudioStreamingActivity$1 extends Handler {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$1(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Only message 1 is handled, and any other message does nothing beyond the base call.
        if (msg.what == 1) {
            EventBus.getDefault().post(new AnyEvent<>(256, "0:0"));
            activity.mAudioMixer.stop();
            if (MusicListActivity.musicType == 1) {
                List<MusicInfor> list = MusicBgCacheHelper.getInstance().getAddMusicList();
                for (int i = 0; i < list.size(); i++) {
                    // Finds the current track by its local path; if no entry matches, musicIndex
                    // keeps its old value before the increment.
                    if (activity.musicPath.equals(list.get(i).getLocalPath())) {
                        activity.musicIndex = i;
                        break;
                    }
                }
                activity.musicIndex = activity.musicIndex + 1;
                // Example: with 3 tracks and the current one at index 2, musicIndex becomes 3 and
                // fails this check, so it wraps to 0 and the first track plays.
                if (list.size() > activity.musicIndex) {
                    activity.playMyMusic(list.get(activity.musicIndex).getLocalPath());
                } else {
                    activity.musicIndex = 0;
                    if (!list.isEmpty()) {
                        activity.playMyMusic(list.get(activity.musicIndex).getLocalPath());
                    }
                }
                activity.musicPath = "";
                // Guards the lookup, because an empty list has no index 0.
                if (!list.isEmpty()) {
                    MusicListActivity.musicid = list.get(activity.musicIndex).getBgm_id();
                }
            } else {
                activity.playMyMusic(activity.musicPath);
            }
            EventBus.getDefault().post(new AnyEvent<>(255, null));
        }
    }
}
