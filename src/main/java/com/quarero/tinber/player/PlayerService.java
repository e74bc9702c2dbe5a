/*
 * Bound service that owns one AndroidPlayer for its lifetime and exposes it through an IPlayerAidl
 * stub. onCreate builds and initializes the player before registering a screen-off receiver. Every
 * binder method then forwards straight to that player, and onDestroy unregisters the receiver
 * before destroying the player. Turning the screen off while the player is playing opens the
 * lock-screen activity.
 */
package com.quarero.tinber.player;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.quarero.tinber.base.utils.JumpUtil;

/**
 * 播放服务：在主进程中持有唯一的 AndroidPlayer，PlayerHelper 以 BIND_AUTO_CREATE 绑定后通过
 * IPlayerAidl 调用它；回调按 PlayerCallbackFlagUtil 的 flag 注册。播放中熄屏时打开锁屏界面。
 */
public class PlayerService extends Service {

    private AndroidPlayer mPlayer;

    /**
     * ACTION_SCREEN_OFF is delivered only to receivers registered at runtime, as this one is in
     * onCreate.
     */
    private final BroadcastReceiver mScreenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mPlayer.isPlaying()) {
                JumpUtil.openLockScreenActivity(PlayerService.this);
            }
        }
    };

    /**
     * Calls from another process arrive on binder threads, so these forwarded player methods may
     * run off the main thread.
     */
    private final IPlayerAidl.Stub mBinder = new IPlayerAidl.Stub() {
        @Override
        public void initUI() {
            mPlayer.initUI();
        }

        @Override
        public boolean isPlaying() {
            return mPlayer.isPlaying();
        }

        @Override
        public void play(LastPlayRecord lastPlayRecord) {
            mPlayer.play(lastPlayRecord);
        }

        @Override
        public void playIndex(int index, LastPlayRecord lastPlayRecord) {
            mPlayer.playIndex(index, lastPlayRecord);
        }

        @Override
        public void seekTo(int progress) {
            mPlayer.seekTo(progress);
        }

        @Override
        public void stop() {
            mPlayer.stop();
        }

        @Override
        public void registerCallback(int flag, PlayerCallback callback) {
            mPlayer.registerCallback(flag, callback);
        }

        @Override
        public void unregisterCallback(int flag, PlayerCallback callback) {
            mPlayer.unregisterCallback(flag, callback);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        mPlayer = new AndroidPlayer(this);
        mPlayer.init();
        // Registered after the player exists because the receiver dereferences mPlayer.
        registerReceiver(mScreenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        // Unregistered first so no screen-off broadcast reaches a destroyed player.
        unregisterReceiver(mScreenOffReceiver);
        mPlayer.destroy();
        super.onDestroy();
    }
}
