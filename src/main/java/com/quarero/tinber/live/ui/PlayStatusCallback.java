package com.quarero.tinber.live.ui;

import android.os.RemoteException;

import com.quarero.tinber.player.PlayerCallback;

/**
 * Binder callback from the player. Only status changes are acted on; the other events are ignored.
 */
class PlayStatusCallback extends PlayerCallback.Stub {
    final NewAudioStreamingActivity activity;

    PlayStatusCallback(NewAudioStreamingActivity newAudioStreamingActivity) {
        this.activity = newAudioStreamingActivity;
    }

    public void onUiUpdated() throws RemoteException {
    }

    /**
     * Binder calls arrive off the main thread, so view updates are posted to the UI thread.
     */
    public void onPlayStatusChanged(int i) throws RemoteException {
        this.activity.runOnUiThread(new PlayStatusRunnable(this, i));
    }

    public void onPlayIndex(int i) throws RemoteException {
    }

    public void onProgessChanged(int i, int i2) throws RemoteException {
    }

    public void onLoopPlayNext() throws RemoteException {
    }
}
