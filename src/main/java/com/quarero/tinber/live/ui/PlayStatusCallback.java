/*
 * Receives player events through a binder stub and forwards only play-status changes to the
 * activity; the other callbacks are empty.
 */
package com.quarero.tinber.live.ui;

import android.os.RemoteException;

import com.quarero.tinber.player.PlayerCallback;

class PlayStatusCallback extends PlayerCallback.Stub {
    final NewAudioStreamingActivity activity;

    PlayStatusCallback(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onUiUpdated() throws RemoteException {
    }

    public void onPlayStatusChanged(int status) throws RemoteException {
        // Binder callbacks arrive off the main thread, so the view update is posted to the UI
        // thread instead of touching views here.
        this.activity.runOnUiThread(new PlayStatusRunnable(this, status));
    }

    public void onPlayIndex(int index) throws RemoteException {
    }

    public void onProgessChanged(int current, int duration) throws RemoteException {
    }

    public void onLoopPlayNext() throws RemoteException {
    }
}
