package com.quarero.tinber.live.ui;

import android.os.Handler;
import android.os.Message;

import com.quarero.tinber.api.resp.mmusic.MusicInfor;
import com.quarero.tinber.base.download.MusicBgCacheHelper;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.live.dialog.MusicListActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles only message 1. It stops the mixer, picks the next track, and posts event 256 before
 * playback and event 255 after it.
 */
class NewAudioStreamingActivity$1 extends Handler {
    final NewAudioStreamingActivity this$0;

    NewAudioStreamingActivity$1(NewAudioStreamingActivity this$0) {
        this.this$0 = this$0;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            EventBus.getDefault().post(new AnyEvent<>(256, "0:0"));
            this.this$0.mAudioMixer.stop();
            if (MusicListActivity.musicType == 1) {
                List<MusicInfor> list = MusicBgCacheHelper.getInstance().getAddMusicList();
                for (int i = 0; i < list.size(); i++) {
                    // Finds the current track by its local path. If no entry matches, musicIndex
                    // keeps its old value.
                    if (this.this$0.musicPath.equals(list.get(i).getLocalPath())) {
                        this.this$0.musicIndex = i;
                        break;
                    }
                }
                // Steps to the next track and wraps to the first. For example, with 3 tracks index
                // 2 becomes 3, then 0.
                this.this$0.musicIndex = this.this$0.musicIndex + 1;
                if (list.size() > this.this$0.musicIndex) {
                    this.this$0.playMyMusic(list.get(this.this$0.musicIndex).getLocalPath());
                } else {
                    this.this$0.musicIndex = 0;
                    if (!list.isEmpty()) {
                        this.this$0.playMyMusic(list.get(this.this$0.musicIndex).getLocalPath());
                    }
                }
                this.this$0.musicPath = "";
                if (!list.isEmpty()) {
                    MusicListActivity.musicid = list.get(this.this$0.musicIndex).getBgm_id();
                }
            } else {
                // Any other music type replays the same path.
                this.this$0.playMyMusic(this.this$0.musicPath);
            }
            EventBus.getDefault().post(new AnyEvent<>(255, null));
        }
    }
}
