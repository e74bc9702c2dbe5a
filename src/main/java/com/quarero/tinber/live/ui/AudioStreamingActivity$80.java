package com.quarero.tinber.live.ui;

import com.quarero.tinber.player.PlayerCallback;

/**
 * Player callback of AudioStreamingActivity: status changes are posted to the UI thread as
 * AudioStreamingActivity$80$1; the other events are ignored.
 */
class AudioStreamingActivity$80 extends PlayerCallback.Stub {
    final AudioStreamingActivity activity;

    AudioStreamingActivity$80(AudioStreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayStatusChanged(int status) {
        activity.runOnUiThread(new AudioStreamingActivity$80$1(this, status));
    }

    @Override
    public void onPlayIndex(int index) {
    }

    @Override
    public void onProgessChanged(int current, int duration) {
    }

    @Override
    public void onLoopPlayNext() {
    }

    @Override
    public void onUiUpdated() {
    }
}
