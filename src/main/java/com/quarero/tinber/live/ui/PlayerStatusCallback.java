package com.quarero.tinber.live.ui;

import com.quarero.tinber.player.PlayerCallback;

class PlayerStatusCallback extends PlayerCallback.Stub {
    final RadioAudioStreamingActivity activity;
    PlayerStatusCallback(RadioAudioStreamingActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onPlayStatusChanged(final int status) {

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
