/*
 * Android service that owns one SongPlayer for its whole life. The player is built and initialised
 * in onCreate, and every bound client gets the same ISongAidl stub, whose methods each forward
 * straight to the player. Callbacks that clients register are handed to the player, which can
 * report status back through ISongCallback. The player is destroyed in onDestroy.
 */
package com.quarero.tinber.song;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 歌曲播放服务：持有 SongPlayer，SongPlayHelper 绑定后通过 ISongAidl 调用它。
 */
public class SongService extends Service {

    private SongPlayer mPlayer;

    /**
     * A single binder instance is returned for every bind. Its methods depend on mPlayer, which
     * onCreate sets; the framework runs onCreate before any onBind.
     */
    private final ISongAidl.Stub mBinder = new ISongAidl.Stub() {
        @Override
        public void playUrl(String url) {
            mPlayer.playUrl(url);
        }

        @Override
        public boolean isPlaying() {
            return mPlayer.isPlaying();
        }

        @Override
        public void stop() {
            mPlayer.stop();
        }

        @Override
        public void registerCallback(ISongCallback callback) {
            mPlayer.registerCallback(callback);
        }

        @Override
        public void unregisterCallback(ISongCallback callback) {
            mPlayer.unregisterCallback(callback);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        mPlayer = new SongPlayer(this);
        mPlayer.init();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        // The player is torn down before the framework's own service cleanup runs.
        mPlayer.destroy();
        super.onDestroy();
    }
}
