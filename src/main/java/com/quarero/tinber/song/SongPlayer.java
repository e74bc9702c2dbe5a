/*
 * Implements ISongPlayer on top of PLMediaPlayer and fans its events out to a list of callbacks.
 * init must run first, because it creates mMediaPlayer, and destroy and playUrl use that player
 * without checking it. playUrl resets the player, sets the new source and prepares it
 * asynchronously. The prepared listener then reports PLAYING and starts playback, and completion
 * and error both report STOP.
 */
package com.quarero.tinber.song;

import android.content.Context;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 歌曲播放实现类
 */
public class SongPlayer implements ISongPlayer {
    private Context context;
    // 播放SDK核心类
    private PLMediaPlayer mMediaPlayer;
    /**
     * Kept in registration order; add does not check for duplicates, so a callback registered
     * twice is notified twice.
     */
    private List<ISongCallback> mCallbacks = new ArrayList<>();

    public SongPlayer(Context context) {
        this.context = context;
    }

    /**
     * Each callback runs in its own try, so an exception from one listener is printed and the rest
     * are still notified.
     */
    final void callbackOnPlayStatusChanged(int status) {
        for (ISongCallback callback : mCallbacks) {
            try {
                callback.onPlayStatusChanged(status);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void destroy() {
        mCallbacks.clear();
        mMediaPlayer.release();
    }

    @Override
    public void init() {
        AVOptions options = new AVOptions();
        options.setInteger("mediacodec", 0); // 1 -> hw codec enable, 0 -> disable [recommended]
        // Fixed at 1, so the live-streaming and cache options in the block below are always
        // applied.
        int isLiveStreaming = 1;
        options.setInteger("timeout", 60 * 1000);
        options.setInteger("get-av-frame-timeout",  60 * 1000);
        if (isLiveStreaming == 1) {
            options.setInteger("live-streaming", isLiveStreaming);
            options.setInteger("delay-optimization", 1);
            // 默认的 Cache 大小
            options.setInteger("cache-buffer-duration", 4000);
            // 最大的 Cache 大小
            options.setInteger("max-cache-buffer-duration", 6000);
        }
        mMediaPlayer = new PLMediaPlayer(options);
        mMediaPlayer.setOnPreparedListener(new PLMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(PLMediaPlayer player) {
                // PLAYING is sent before start() is called, so listeners learn of the new state
                // just before playback actually begins.
                callbackOnPlayStatusChanged(STATUS_PLAYING);
                player.start();
            }
        });
        mMediaPlayer.setOnCompletionListener(new PLMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(PLMediaPlayer player) {
                // Listeners get STOP here and again from stop(), which also resets the player for
                // the next URL.
                callbackOnPlayStatusChanged(STATUS_STOP);
                stop();
            }
        });
        mMediaPlayer.setOnErrorListener(new PLMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(PLMediaPlayer mp, int state) {
                callbackOnPlayStatusChanged(STATUS_STOP);
                return false;
            }
        });
    }

    @Override
    public boolean isPlaying() {
        // Returns false before init, when no player exists yet.
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    @Override
    public void playUrl(String url) {
        // PREPARING is sent before the source is set. If setDataSource throws, STOP
        // follows.
        callbackOnPlayStatusChanged(SongPlayer.STATUS_PREPARING);
        try {
            // Reset first so a new source can be set even while an earlier song is still loaded or
            // playing.
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(url);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            callbackOnPlayStatusChanged(SongPlayer.STATUS_STOP);
        }
    }

    @Override
    public void registerCallback(ISongCallback playerCallback) {
        mCallbacks.add(playerCallback);
    }

    @Override
    public void stop() {
        // STOP is reported even when no player has been created.
        callbackOnPlayStatusChanged(SongPlayer.STATUS_STOP);
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
        }
    }

    @Override
    public void unregisterCallback(ISongCallback playerCallback) {
        // Removes the first equal entry, and a callback that was never registered is ignored.
        mCallbacks.remove(playerCallback);
    }
}
