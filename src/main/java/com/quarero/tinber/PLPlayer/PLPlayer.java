/*
 * Wraps a PLMediaPlayer that streams one URL at a time: play resets the player, loads the URL and
 * prepares it asynchronously, and the prepared listener starts playback once it is ready. The
 * constructor calls init, which builds the player and registers the listener fields, so every
 * instance can play straight after construction. The last URL given to play is kept in playUrl so
 * that the error listener can reset and reload the same stream. Progress is reported to the rest
 * of the app as EventBus events with numeric codes, and both stop and completion return the player
 * to idle.
 */
package com.quarero.tinber.PLPlayer;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

public class PLPlayer {

    public static final String tag = "新播放器";
    PLMediaPlayer mMediaPlayer;
    private Context mContext;
    int STATUS_STOPED = 0;
    int STATUS_PLAYING = 1;
    int STATUS_PREPARING = 2;
    private AudioManager mAudioManager;
    private PlayerStatusListener mCallback;
    /**
     * Set by play before the data source is loaded; the error listener reloads from it, so it must
     * hold the current URL.
     */
    String playUrl;

    private PLMediaPlayer.OnPreparedListener onPreparedListener = new PLMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(PLMediaPlayer plMediaPlayer) {
            LogUtil.ii(tag, "PLMediaPlayer.OnPreparedListener");
            // Playback starts as soon as preparation finishes, whether play or an error retry
            // began it, and event 1001 follows.
            plMediaPlayer.start();
            EventBus.getDefault().post(new AnyEvent<Void>(1001, null));
        }
    };

    private PLMediaPlayer.OnCompletionListener onCompletionListener = new PLMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(PLMediaPlayer plMediaPlayer) {

            // Resetting on completion returns the player to idle, so isPlaying then reads false
            // and the next play must load a source again; event 1002 is posted even when no player
            // exists.
            if (mMediaPlayer != null) {
                //播放完成时
                mMediaPlayer.reset();
            }
            EventBus.getDefault().post(new AnyEvent<Void>(1002, null));
            LogUtil.ii(tag, "PLMediaPlayer.OnCompletionListener");
        }
    };
    private PLMediaPlayer.OnErrorListener onErrorListener = new PLMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(PLMediaPlayer plMediaPlayer, int i) {

            //播放出错时，重新加载当前地址
            try {
                Log.d("playUrl",playUrl);
                LogUtil.ii(tag, "PLMediaPlayer.OnErrorListener   playUrl=" + playUrl);
                // Each error restarts the stream from scratch by resetting, reloading playUrl and
                // preparing again, which leads back through onPrepared and start; an exception
                // during the retry is only printed.
                mMediaPlayer.reset();
                mMediaPlayer.setDataSource(playUrl);
                mMediaPlayer.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        }
    };
    private PLMediaPlayer.OnInfoListener onInfoListener = new PLMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(PLMediaPlayer plMediaPlayer, int what, int extra) {
            LogUtil.ii(tag, "PLMediaPlayer.OnInfoListener   what=" + what + "   extra=" + extra);
            switch (what) {

            }
            return true;
        }
    };
    private PLMediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener = new PLMediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(PLMediaPlayer plMediaPlayer, int i) {
            //网络流播放时，网络缓冲进度更新

            LogUtil.ii(tag, "PLMediaPlayer.OnBufferingUpdateListener   percent=" + i);
        }
    };
    private PLMediaPlayer.OnSeekCompleteListener onSeekCompleteListener = new PLMediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(PLMediaPlayer plMediaPlayer) {
            //完成一次seek操作时
            LogUtil.ii(tag, "PLMediaPlayer.onSeekCompleteListener   currentPosition =" + plMediaPlayer.getCurrentPosition() + "  playurl = " + plMediaPlayer.getDataSource());
        }
    };

    /**
     * Returns the current STREAM_MUSIC volume, or 0 when no AudioManager was obtained.
     */
    private int getVolume() {
        int volume = 0;
        if (mAudioManager != null) {
            volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        return volume;
    }
    public PLPlayer(Context context, PlayerStatusListener callback) {
        mContext = context;
        mAudioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        mCallback = callback;
        init();
    }

    /**
     * FLAG_REMOVE_SOUND_AND_VIBRATE clears any queued volume-change sound or vibration; nothing
     * happens without an AudioManager.
     */
    private void setVolume(int musicvolume) {
        if (mAudioManager != null) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, musicvolume,
                    AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        }
    }

    private void init() {
        // The options object is handed to the PLMediaPlayer constructor, so each option has to be
        // set before the player is built.
        AVOptions options = new AVOptions();
        options.setInteger("mediacodec", 0);

        options.setInteger("timeout", 60 * 1000);
        options.setInteger("get-av-frame-timeout", 60 * 1000);

        options.setInteger("live-streaming", 1);
        options.setInteger("delay-optimization", 1);

        options.setInteger("cache-buffer-duration", 4000);

        options.setInteger("max-cache-buffer-duration", 6000);
        mMediaPlayer = new PLMediaPlayer(options);

        // Listeners are attached during construction, before any play call, so the first prepare
        // already reaches onPrepared.
        mMediaPlayer.setOnPreparedListener(onPreparedListener);
        mMediaPlayer.setOnCompletionListener(onCompletionListener);
        mMediaPlayer.setOnErrorListener(onErrorListener);
        mMediaPlayer.setOnInfoListener(onInfoListener);
        mMediaPlayer.setOnBufferingUpdateListener(onBufferingUpdateListener);
        mMediaPlayer.setOnSeekCompleteListener(onSeekCompleteListener);
    }

    /**
     * Releases the native player, but the field keeps its reference, so this PLPlayer must not be
     * used afterwards.
     */
    public void destroy() {
        if (mMediaPlayer != null)
            mMediaPlayer.release();
    }

    public long getDuration() {
        // Returns 0 when no player exists; PLPlayerHelper compares saved positions against this
        // value.
        return null != mMediaPlayer ? mMediaPlayer.getDuration() : 0;
    }

    public boolean isPlaying() {
        return null != mMediaPlayer && mMediaPlayer.isPlaying();
    }

    public void play(final String url) {

        LogUtil.ii(tag, "PLPlayer - play   url=" + url);
        try {
            // playUrl is recorded first so that a later error retries this URL. reset puts the
            // player back in the idle state, where setDataSource is accepted. prepareAsync returns
            // at once and playback begins in onPrepared. A failure is printed, and the player
            // stays reset.
            playUrl = url;
            Log.d("playUrl",playUrl);
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(url);
            mMediaPlayer.prepareAsync();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void setSeekTo(long progress) {
        // Seeks only when a player exists, and the position is passed on unchanged.
        if (null != mMediaPlayer)
            mMediaPlayer.seekTo(progress);
    }


    public void stop() {
        // Stopping is a reset, so the loaded source is dropped and play must be called again to
        // resume.
        LogUtil.ii(tag, "PLPlayer - stop");
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
        }
    }
}
