/*
 * Plays one voice clip at a time through a single reused MediaPlayer and animates the ImageView
 * whose clip is playing. play() resets the player, loads the source held in the view's tag and
 * prepares it asynchronously. The prepared listener then calls PlayUtil.pause, starts the clip and
 * starts the animation. mLastImageView is the shared state: non-null means a clip is loading or
 * playing for that view. Completion, errors, pause() and a second tap on the same view each reset
 * its icon and clear it.
 */
package com.quarero.tinber.view.commentview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.widget.ImageView;

import com.quarero.tinber.R;
import com.quarero.tinber.play.PlayUtil;

/**
 * @Description: 音频播放工具
 * 
 */
public class VoicePlayer {
    /**
     * Created once in the constructor and reused for every clip; it is null after release().
     */
    MediaPlayer mMediaPlayer;
    ImageView mLastImageView;
    Context mContext;

    public VoicePlayer(final Context mContext) {
        this.mContext = mContext;
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setOnPreparedListener(new OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                // PlayUtil.resume is called on completion and when the playing view is tapped
                // again. The error listener and pause() do not call it.
                PlayUtil.pause(mContext);
                mp.start();
                if (mLastImageView != null)
                    setImageView(mLastImageView, true);
            }
        });
        mMediaPlayer.setOnErrorListener(new OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mLastImageView != null) {
                    setImageView(mLastImageView, false);
                    mMediaPlayer.stop();
                    mLastImageView = null;
                }
                // Returning false makes MediaPlayer call the completion listener next. That
                // listener finds mLastImageView already null and so only calls PlayUtil.resume.
                return false;
            }
        });
        mMediaPlayer.setOnCompletionListener(new OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (mLastImageView != null) {
                    setImageView(mLastImageView, false);
                    mMediaPlayer.stop();
                    mLastImageView = null;
                }
                PlayUtil.resume(mContext);
            }
        });
    }

    final void setImageView(ImageView imageView, boolean isPlaying) {
        if (isPlaying) {
            // The cast needs the drawable to be an AnimationDrawable. A fresh one is loaded on
            // each call and started at once.
            AnimationDrawable anim = (AnimationDrawable) imageView.getContext().getResources()
                    .getDrawable(R.drawable.audio_playing_anim);
            imageView.setImageDrawable(anim);
            anim.start();
        } else {
            // Every caller passes mLastImageView itself when isPlaying is false.
            mLastImageView.setImageResource(R.drawable.audio_play_state_1);
        }
    }

    public void pause() {
        if (mLastImageView != null) {
            setImageView(mLastImageView, false);
            mMediaPlayer.stop();
            mLastImageView = null;
        }
    }

    public void play(ImageView imageView) {
        if (mLastImageView != null && mLastImageView.equals(imageView)) { // 点击正在播放的停止播放
            setImageView(mLastImageView, false);
            mMediaPlayer.stop();
            mLastImageView = null;
            PlayUtil.resume(mContext);
            return;
        }
        // Only the old view's icon is reset here; the player itself is reset just below.
        if (mLastImageView != null) { // 正在播放其他资源
            setImageView(mLastImageView, false);
        }
        mLastImageView = imageView;
        // reset() returns the player to idle from any state, which setDataSource needs after an
        // earlier clip or a stop().
        mMediaPlayer.reset();
        try {
            // The view's tag holds the clip's source path or URL. A failure here is logged and
            // leaves the player idle.
            mMediaPlayer.setDataSource(imageView.getTag().toString());
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            mLastImageView = null;
        }
    }

    public void release() {
        // The null check makes repeated calls harmless. The other methods don't check for null, so
        // the player must not be used after this.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
