package com.quarero.tinber.live.ui;

import android.os.Handler;
import android.os.Looper;

import com.quarero.tinber.player.IPlayer;
import com.quarero.tinber.player.PlayerCallback;

class PlayerStatusCallback extends PlayerCallback.Stub {
    final RadioAudioStreamingActivity activity;
    /** From a stop to the end of that turn of the main looper: a play then restarts the stream. */
    private boolean stopping;
    /**
     * The coming STATUS_PLAYING ends a restart (a stop followed at once by a play, as the room's
     * init does), not a new start, so it asks for no room init again.
     */
    boolean restarting;
    PlayerStatusCallback(RadioAudioStreamingActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onPlayStatusChanged(final int status) {
        if (status == IPlayer.STATUS_STOPED) {
            stopping = true;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    stopping = false;
                }
            });
        } else if (status == IPlayer.STATUS_PREPARING) {
            restarting = stopping;
        }

        activity.runOnUiThread(new PlayerStatusRunnable(this, status));

    }

    @Override
    public void onPlayIndex(int index) {

    }

    @Override
    public void onLoopPlayNext() {

    }

    @Override
    public void onProgessChanged(int current, int duration) {

    }

    @Override
    public void onUiUpdated() {

    }
}
