/*
 * Binds to SongService, keeps the ISongAidl interface it receives once connected, and forwards
 * play, stop and status queries to it. The callback stub given to the constructor is registered
 * with the service on connection and unregistered on unbind. bindPlayService must be called, and
 * the connection must complete, before the forwarding methods reach the service. Until then each
 * of them catches the resulting exception and only prints it.
 */
package com.quarero.tinber.song;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

public class SongPlayHelper {
    private Context mContext;
    private ISongCallback.Stub mCallback;
    /**
     * Set only in onServiceConnected, so it stays null between bindPlayService and the
     * asynchronous connection.
     */
    private ISongAidl mPlayerAidl;
    private MyServiceConnection mServiceConnection;

    public SongPlayHelper(Context context, ISongCallback.Stub callback) {
        mContext = context;
        mCallback = callback;
    }

    public void bindPlayService() {
        Intent intent = new Intent(mContext, SongService.class);
        mServiceConnection = new MyServiceConnection();
        mContext.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Reports false when the service is not connected yet or the remote call fails.
     */
    public boolean isPlaying() {
        boolean isPlaying = false;
        try {
            isPlaying = mPlayerAidl.isPlaying();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isPlaying;
    }

    public void playUrl(String url) {
        try {
            mPlayerAidl.playUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        try {
            mPlayerAidl.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void unbindPlayService() {
        // Unregistering needs a connected service, and there is nothing to remove when no callback
        // was supplied.
        if (mPlayerAidl != null && mCallback != null) {
            try {
                mPlayerAidl.unregisterCallback(mCallback);
            } catch (RemoteException re) {
                re.printStackTrace();
            }
        }
        // Skipped when bindPlayService was never called, because no connection object exists to
        // unbind.
        if (mServiceConnection != null)
            mContext.unbindService(mServiceConnection);
    }

    private class MyServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // asInterface gives the local object when the service runs in the same process and a
            // binder proxy otherwise.
            mPlayerAidl = ISongAidl.Stub.asInterface(service);
            try {
                // Registers the stub here because the service is reachable only from this point
                // on.
                if (mCallback != null) {
                    mPlayerAidl.registerCallback(mCallback);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }
}
