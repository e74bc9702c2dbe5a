/*
 * Wraps one lazily created Android MediaPlayer behind a shared instance and plays a single local
 * file path or content Uri at a time. Each play call stops and resets the player, sets the source,
 * registers prepare, completion and error callbacks, then prepares asynchronously and starts once
 * prepared. The caller's PlayResultListener is called when playback completes, errors or the
 * source cannot be opened. stop keeps the player for reuse, while release discards it so the next
 * play builds a new one.
 */
package com.quarero.tinber.api.resp.mmusic;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.utils.StringUtils;

import java.io.IOException;

public class MusicMediaPlayerHelper {
    /**
     * Public and static, so any code can replace or clear it; getInstance only creates one when it
     * is null.
     */
    public static MusicMediaPlayerHelper instance;
    public static String curPlayMusicId = "";/*本次播放的音乐id*/
    public static int curPlayMusicIndex = -1;/*本次播放的音乐index*/

    public interface PlayResultListener {
        void playResult();
    }

    Context mConext;
    MediaPlayer mplayer;
    /**
     * Set true right after prepareAsync, before audio actually starts, and false by stop and
     * release; isPlaying() asks the player itself and can differ during preparation.
     */
    public boolean playing = false;

    /**
     * The Context from the first call is kept; contexts passed in later calls are ignored while
     * the instance exists.
     */
    public static MusicMediaPlayerHelper getInstance(Context context) {
        if (null == instance) {
            instance = new MusicMediaPlayerHelper(context);
        }
        return instance;
    }

    public MusicMediaPlayerHelper(Context context) {
        mConext = context;
    }

    /**
     * Looping is disabled so each track ends and fires the completion callback.
     */
    private void initMediaPlayer() {
        if (null == mplayer) {
            mplayer = new MediaPlayer();
            mplayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mplayer.setLooping(false);/*不进行单曲循环*/
        }
    }

    /**
     * 检查是否正在播放
     */
    public boolean isPlaying() {
        if (null != mplayer) {
            return mplayer.isPlaying();
        }
        return false;
    }

    /**
     * listener must be non-null: the completion, error and IOException paths call it without a
     * check, while the early returns for an empty path or null Uri return without calling it.
     */
    public void play(boolean lockal, String path, Uri uri, final PlayResultListener listener) {
        if (lockal){
            LogUtil.ii("试听","play 播放 lockal="+lockal+"  path="+path);
        } else {
            LogUtil.ii("试听","play 播放 lockal="+lockal+"    uri="+uri);
        }
        if (null == mplayer) {
            initMediaPlayer();
        }
        // Stopping first and resetting returns the player to its idle state, the only state in
        // which setDataSource is accepted, so a new track can replace one already playing.
        stop();
        mplayer.reset();
        try {
            if (lockal) {
                // Returning here leaves the player reset with no source and playing false, since
                // stop already cleared it.
                if (StringUtils.isEmpty(path))
                    return;
                mplayer.setDataSource(path);
            } else {
                if (uri==null)
                    return;
                mplayer.setDataSource(mConext, uri);
            }

            // prepareAsync returns before the source is ready, so start must wait for this
            // callback.
            mplayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer arg0) {
                    mplayer.start();
                }
            });
            mplayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                public void onBufferingUpdate(MediaPlayer arg0, int arg1) {
                }
            });

            /**
             * 播放完成时回调
             */
            mplayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                // Stops first so playing becomes false before the listener runs.
                public void onCompletion(MediaPlayer arg0) {
                    stop();
                    listener.playResult();
                }
            });
            //播放错误时回调
            mplayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer arg0, int arg1, int arg2) {
                    LogUtil.ii("试听","播放Error  what="+arg1);
                    // After release mplayer is null, so the next play call goes through
                    // initMediaPlayer and builds a new player.
                    stop();
                    release();
                    listener.playResult();
                    return false;
                }
            });

            // Asynchronous preparation keeps the calling thread from blocking while the source is
            // opened.
            mplayer.prepareAsync();
            playing = true;
        } catch (IOException ex) {
            ex.printStackTrace();
            listener.playResult();

        }
    }

    /**
     * 停止音乐并且释放资源
     */
    public void release() {
        // After this, isPlaying returns false and play recreates the player on demand.
        playing = false;
        if (null != mplayer) {
            mplayer.release();
            mplayer = null;
        }
    }

    /**
     * 停止音乐但不释放资源
     */
    public void stop() {
        // The player is kept, so the next play can reset and reuse it without building a new one.
        playing = false;
        if (null != mplayer) {
            mplayer.stop();
        }
    }

}
