/*
 * Plays one LastPlayRecord at a time through a PLMediaPlayer and passes player events to callbacks
 * registered under integer keys. play(record) or playIndex stores the record, works out the isLive
 * and isBack flags, reports STATUS_PREPARING and starts async preparation. When preparation
 * finishes, the player starts, seeks to the position saved in the cache helper for the record's
 * type, and starts a one-second ticker. Each tick writes position and duration back to that cache
 * and forwards them to callbacks. On completion the saved position goes back to zero and callbacks
 * are asked to play the next item. init() creates mMediaPlayer, so it has to run first;
 * play(record) does nothing until then.
 */
package com.quarero.tinber.player;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.quarero.tinber.api.req.SimpleSubscriber;
import com.quarero.tinber.base.download.MusicCacheHelper;
import com.quarero.tinber.base.download.ProgramCacheHelper;
import com.quarero.tinber.base.download.RadioCacheHelper;
import com.quarero.tinber.base.download.VoiceCacheHelper;
import com.quarero.tinber.base.utils.DateUtil;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class AndroidPlayer implements IPlayer {
    private Context context;
    PLMediaPlayer mMediaPlayer;
    LastPlayRecord mLastPlayRecord;
    private AudioManager mAudioManager;
    /**
     * Callbacks keyed by a caller-chosen int; registering again under the same key replaces the
     * earlier callback.
     */
    private Map<Integer, PlayerCallback> mCallbacks = new HashMap<Integer, PlayerCallback>();
    private Subscription mObservable;
    /**
     * True when the record falls in its live window, or is a TYPE_LIVE record with has_menu "0";
     * with TYPE_LIVE it stops the progress ticker from starting.
     */
    private boolean isLive;
    /**
     * Set from RadioCacheHelper.isBack; for TYPE_LIVE records it decides whether position is saved
     * and resumed through RadioCacheHelper.
     */
    boolean isBack;
    /**
     * Fade-in ticker built by addVolumeObservable; unsubscribing it restores the volume that was
     * current when the fade began.
     */
    Subscription mVolumeSubscription;
    private String TAG = AndroidPlayer.class.getName();

    public AndroidPlayer(Context context) {
        this.context = context;
        this.mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Cancels any running ticker first so at most one is active, then skips creating a new one for
     * a TYPE_LIVE record that is currently live, since there is no position to track there.
     */
    final void addObservable() {
        removeObservable();
        if (LastPlayRecord.TYPE_LIVE == mLastPlayRecord.getType()
                && isLive) {
            return;
        }
        // Ticks every second on the main thread; if the stream errors, onError builds a fresh
        // ticker so progress reporting keeps going.
        mObservable = Observable.interval(1, 1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<Long>() {
                    @Override
                    public void onError(Throwable e) {
                        addObservable();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        callbackOnProgessChanged();
                    }
                });
    }

    /**
     * Fade-in: remembers the current music volume, mutes, then every 500 ms raises the volume by a
     * quarter of the original (at least 1) until it is reached. For example, volume 10 gives step
     * 2, so the volume goes 0, 2, 4, 6, 8, 10 and then stops; volume 3 gives step 1.
     */
    private void addVolumeObservable() {
        removeVolumeObservable();
        final int volume = getVolume();
        final int increase = volume < 4 ? 1 : volume / 4;
        setVolume(0);
        this.mVolumeSubscription = Observable.interval(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        setVolume(volume);
                    }
                }).subscribe(new SimpleSubscriber<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        int currentVolume = getVolume();
                        if (currentVolume >= volume) {
                            // Unsubscribing runs doOnUnsubscribe, which sets the exact original
                            // volume; this covers an overshoot such as original 9 with step 2
                            // reaching 10.
                            mVolumeSubscription.unsubscribe();
                        } else {
                            setVolume(currentVolume + increase);
                        }
                    }
                });
    }

    /**
     * Each callback runs in its own try block, so an exception from one does not keep the rest
     * from being notified; the other callback loops below follow the same pattern.
     */
    final void callbackOnLoopPlayNext() {
        LogUtil.ii("播放器回调", "AndroidPlayer 播放器回调  callbackOnLoopPlayNext ");
        for (Map.Entry<Integer, PlayerCallback> entry : mCallbacks.entrySet()){
            try {
                entry.getKey().intValue();
                PlayerCallback playerCallback = entry.getValue();
                if (playerCallback != null) {
                    playerCallback.onLoopPlayNext();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void callbackOnPlayIndex(int index) {
        LogUtil.ii("播放器回调", "AndroidPlayer 播放器回调  callbackOnPlayIndex ");
        for (Map.Entry<Integer, PlayerCallback> entry : mCallbacks.entrySet()) {
            try {
                entry.getKey().intValue();
                PlayerCallback playerCallback = entry.getValue();
                if (playerCallback != null) {
                    playerCallback.onPlayIndex(index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    final void callbackOnPlayStatusChanged(int status) {
        for (Map.Entry<Integer, PlayerCallback> entry : mCallbacks.entrySet()) {
            try {
                entry.getKey().intValue();
                PlayerCallback callback = entry.getValue();
                if (callback != null) {
                    callback.onPlayStatusChanged(status);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reports only while the player is playing. The record type picks which cache stores the
     * position: AOD, music and voice use the record id, while live uses program name, day and
     * start time, and only when isBack is set. Other types, and live without isBack, get no
     * progress callback.
     */
    final void callbackOnProgessChanged() {
        for (Map.Entry<Integer, PlayerCallback> entry : mCallbacks.entrySet()) {
            try {
                entry.getKey().intValue();
                PlayerCallback playerCallback = entry.getValue();
                if (playerCallback != null && mMediaPlayer.isPlaying()) {
                    // The long positions from the player are narrowed to int both for the cache
                    // and for the callbacks.
                    int current = (int) mMediaPlayer.getCurrentPosition();
                    int duration = (int) mMediaPlayer.getDuration();
                    if (mLastPlayRecord != null && mLastPlayRecord.getType() == LastPlayRecord.TYPE_AOD) {
                        ProgramCacheHelper.getInstance().updateCurrent(mLastPlayRecord.getId(), current);
                        ProgramCacheHelper.getInstance().updateDuration(mLastPlayRecord.getId(), duration);
                        playerCallback.onProgessChanged(current, duration);
                    } else if (mLastPlayRecord != null && mLastPlayRecord.getType() == LastPlayRecord.TYPE_LIVE && isBack) {
                        RadioCacheHelper.getInstance().updateCurrent(mLastPlayRecord.getProgram_name(),
                                mLastPlayRecord.getDay_type(), mLastPlayRecord.getStart_time(), current);
                        RadioCacheHelper.getInstance().updateDuration(mLastPlayRecord.getProgram_name(),
                                mLastPlayRecord.getDay_type(), mLastPlayRecord.getStart_time(), duration);
                        playerCallback.onProgessChanged(current, duration);
                    } else if (mLastPlayRecord != null && mLastPlayRecord.getType() == LastPlayRecord.TYPE_MUSIC) {
                        MusicCacheHelper.getInstance().updateCurrent(mLastPlayRecord.getId(), current);
                        MusicCacheHelper.getInstance().updateDuration(mLastPlayRecord.getId(), duration);
                        playerCallback.onProgessChanged(current, duration);
                    } else if (mLastPlayRecord != null && mLastPlayRecord.getType() == LastPlayRecord.TYPE_VOICE) {
                        VoiceCacheHelper.getInstance().updateCurrent(mLastPlayRecord.getId(), current);
                        VoiceCacheHelper.getInstance().updateDuration(mLastPlayRecord.getId(), duration);
                        playerCallback.onProgessChanged(current, duration);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("e", "e==" + e.toString());
            }
        }
    }

    /**
     * Posts an AnyEvent with code 1005 on the default EventBus before notifying callbacks, so
     * EventBus subscribers hear of the update as well.
     */
    private void callbackOnUiUpdated() {
        EventBus.getDefault().post(new AnyEvent<>(1005, null));
        for (Map.Entry<Integer, PlayerCallback> entry : mCallbacks.entrySet()) {
            try {
                entry.getKey().intValue();
                PlayerCallback callback = entry.getValue();
                if (callback != null) {
                    callback.onUiUpdated();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the music stream volume; returns 0 when no AudioManager was obtained.
     */
    final int getVolume() {
        return this.mAudioManager != null ? this.mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) : 0;
    }

    String playUrl;
    private boolean mPrepared;

    /**
     * Stores the url so onError can retry it, and clears mPrepared so an error before the next
     * onPrepared stops playback instead of retrying. reset() comes before setDataSource so the
     * player holds no previous source. Any exception reports STATUS_STOPED.
     */
    private void play(String playUrl) {
        try {
            this.playUrl = playUrl;
            mPrepared = false;
            Log.d("playUrl", playUrl);
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(playUrl);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            callbackOnPlayStatusChanged(STATUS_STOPED);
        }
    }

    /**
     * Nulls the field after unsubscribing, so calling this again, or calling addObservable, is
     * harmless.
     */
    final void removeObservable() {
        if (this.mObservable != null) {
            this.mObservable.unsubscribe();
            this.mObservable = null;
        }
    }

    private void removeVolumeObservable() {
        if (this.mVolumeSubscription != null && !this.mVolumeSubscription.isUnsubscribed()) {
            this.mVolumeSubscription.unsubscribe();
        }
    }

    /**
     * FLAG_REMOVE_SOUND_AND_VIBRATE keeps the volume change from playing a sound or vibrating.
     */
    final void setVolume(int targetVolume) {
        if (this.mAudioManager != null) {
            this.mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, targetVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        }
    }

    /**
     * Callbacks are cleared first so none are notified during teardown; after release() the player
     * cannot be reused without calling init() again.
     */
    public void destroy() {
        this.mCallbacks.clear();
        removeVolumeObservable();
        removeObservable();
        mMediaPlayer.release();
    }

    public void init() {
        AVOptions options = new AVOptions();

        // 1 -> hw codec enable, 0 -> disable
        options.setInteger("mediacodec", 0);
        // the unit of timeout is ms
        options.setInteger("timeout", 60 * 1000);
        options.setInteger("get-av-frame-timeout", 60 * 1000);
        // Puts the player in live-streaming mode with delay optimization and a cache buffer target
        // of 4000 and maximum of 6000.
        options.setInteger("live-streaming", 1);
        options.setInteger("delay-optimization", 1);
        options.setInteger("cache-buffer-duration", 4000);
        options.setInteger("max-cache-buffer-duration", 6000);
         mMediaPlayer = new PLMediaPlayer(options);
         // Sets mPrepared, which permits one retry in onError. It then starts playback and, for
         // each supported type, seeks to the saved position, or to 0 when that position is past
         // the duration. For example, a saved 90000 against a duration of 60000 seeks to 0.
         mMediaPlayer.setOnPreparedListener(new PLMediaPlayer.OnPreparedListener() {
             public void onPrepared(PLMediaPlayer preparedPlayer) {
                    mPrepared = true;
                    callbackOnPlayStatusChanged(STATUS_PLAYING);
                    preparedPlayer.start();
                 if(mLastPlayRecord!=null  && LastPlayRecord.TYPE_AOD == mLastPlayRecord.getType()) {
                     int current = ProgramCacheHelper.getInstance().getCurrent(mLastPlayRecord.getId());
                     int seek = current <= preparedPlayer.getDuration() ? current : 0;
                     preparedPlayer.seekTo(seek);
                     addObservable();
                 }else if( mLastPlayRecord!=null && LastPlayRecord.TYPE_LIVE == mLastPlayRecord.getType() && isBack){
                     int current = RadioCacheHelper.getInstance().getCurrent(mLastPlayRecord.getProgram_name(),
                             mLastPlayRecord.getDay_type(), mLastPlayRecord.getStart_time());
                     // For live catch-up, a saved position of 0 becomes 1, so the seek always
                     // moves at least 1.
                     int seek = current <= preparedPlayer.getDuration() ?( current==0?1:current ): 0;
                     preparedPlayer.seekTo(seek);
                     addObservable();
                 }else if(mLastPlayRecord!=null && LastPlayRecord.TYPE_MUSIC ==mLastPlayRecord.getType() ){
                     int current = MusicCacheHelper.getInstance().getCurrent(mLastPlayRecord.getId());
                     int seek = current <= preparedPlayer.getDuration() ? current : 0;
                     preparedPlayer.seekTo(seek);
                     addObservable();
                 }else if(mLastPlayRecord!=null  && LastPlayRecord.TYPE_VOICE ==mLastPlayRecord.getType() ){
                     int current = VoiceCacheHelper.getInstance().getCurrent(mLastPlayRecord.getId());
                     int seek = current <= preparedPlayer.getDuration() ? current : 0;
                     preparedPlayer.seekTo(seek);
                     addObservable();
                 }
             }
         });
         // stop() resets the player and reports STATUS_STOPED again, so callbacks receive it
         // twice. Each type then resets its saved position to 0, so the item restarts from the
         // beginning next time, and callbacks are asked for the next item. Live records take this
         // path whether or not isBack is set.
         mMediaPlayer.setOnCompletionListener(new PLMediaPlayer.OnCompletionListener() {
             public void onCompletion(PLMediaPlayer plMediaPlayer) {
                    callbackOnPlayStatusChanged(STATUS_STOPED);
                    removeObservable();
                    stop();
                 if(mLastPlayRecord!=null  && mLastPlayRecord.getType()==LastPlayRecord.TYPE_AOD) {
                     ProgramCacheHelper.getInstance().updateCurrent(mLastPlayRecord.getId(), 0);
                     callbackOnLoopPlayNext();
                 }else if( mLastPlayRecord!=null && LastPlayRecord.TYPE_LIVE == mLastPlayRecord.getType() ){
                     RadioCacheHelper.getInstance().updateCurrent(mLastPlayRecord.getProgram_name(),
                             mLastPlayRecord.getDay_type(), mLastPlayRecord.getStart_time(), 0);
                     callbackOnLoopPlayNext();
                 }else if(mLastPlayRecord!=null && mLastPlayRecord.getType()==LastPlayRecord.TYPE_MUSIC ){
                     MusicCacheHelper.getInstance().updateCurrent(mLastPlayRecord.getId(), 0);
                     callbackOnLoopPlayNext();
                 }else if(mLastPlayRecord!=null && mLastPlayRecord.getType()==LastPlayRecord.TYPE_VOICE ){
                     VoiceCacheHelper.getInstance().updateCurrent(mLastPlayRecord.getId(), 0);
                     callbackOnLoopPlayNext();
                 }
             }
         });
         mMediaPlayer.setOnErrorListener(new PLMediaPlayer.OnErrorListener() {
             // Returning true tells the player the error was handled.
             public boolean onError(PLMediaPlayer plMediaPlayer, int errorCode) {
                 switch (errorCode) {
                     default:
                         // Retry the same url after any error, unless it has failed again
                         // without being prepared since the last attempt
                         if (!mPrepared) {
                             stop();
                             return true;
                         }
                         // Clearing mPrepared means a second error before the retry prepares takes
                         // the stop branch, so there is at most one retry per successful
                         // preparation.
                         mPrepared = false;
                         // Restarts the progress ticker, which stays subject to the same live
                         // check as before.
                         addObservable();
                         Log.e("onError", "断了出错");
                         try {
                             Log.d("playUrl", playUrl);
                             mMediaPlayer.reset();
                             mMediaPlayer.setDataSource(playUrl);
                             mMediaPlayer.prepareAsync();
                         } catch (Exception e) {
                             e.printStackTrace();
                         }
                         return true;
                 }
             }
         });
         // Consumes every info event without acting on it.
         mMediaPlayer.setOnInfoListener(new PLMediaPlayer.OnInfoListener() {
             public boolean onInfo(PLMediaPlayer plMediaPlayer, int what, int extra) {
                 switch (what) {
                     default:
                         return true;
                 }
             }
         });
         // Buffering progress is ignored.
         mMediaPlayer.setOnBufferingUpdateListener(new PLMediaPlayer.OnBufferingUpdateListener() {
            public void onBufferingUpdate(PLMediaPlayer plMediaPlayer, int percent) {
            }
         });


    }

    public void initUI() {
        callbackOnUiUpdated();
    }

    /**
     * False before init() has created the player.
     */
    public boolean isPlaying() {
        return mMediaPlayer!=null && mMediaPlayer.isPlaying();
    }

    public void play(LastPlayRecord mLastPlayRecord) {
        if(mMediaPlayer!=null) {
            Log.i("五星体育", mLastPlayRecord.getAudioUrl());
            boolean isPlaying = mMediaPlayer.isPlaying(); //正在播放
            // True when there is no previous record, or when the id differs, the program name
            // differs, or a live record has a different url. For example, the same id and program
            // name while playing returns early, but a live record with a new url restarts
            // playback.
            boolean noSameAudioId = this.mLastPlayRecord == null || !(this.mLastPlayRecord.getId().equals(mLastPlayRecord.getId())) || 
                    ((mLastPlayRecord.getType()==LastPlayRecord.TYPE_LIVE) && !(this.mLastPlayRecord.getAudioUrl().equals(mLastPlayRecord.getAudioUrl()))) ||
                    !(this.mLastPlayRecord.getProgram_name().equals(mLastPlayRecord.getProgram_name()));  //不是同一个音频
            if (isPlaying && !noSameAudioId) {
            	return;
            }
        	this.mLastPlayRecord = mLastPlayRecord;
            // The parameter shadows the field, so the checks below read the new record through
            // either name.
            isLive = RadioCacheHelper.getInstance().isLive(mLastPlayRecord.getDay_type(),
                    mLastPlayRecord.getStart_time(), mLastPlayRecord.getEnd_time(),
                    DateUtil.getCurrentTime()) || (LastPlayRecord.TYPE_LIVE == this.mLastPlayRecord.getType()
                    && this.mLastPlayRecord.getHas_menu().equals("0"));
            isBack = RadioCacheHelper.getInstance().isBack(mLastPlayRecord.getDay_type(),
                    mLastPlayRecord.getStart_time(), mLastPlayRecord.getEnd_time(),
                    DateUtil.getCurrentTime());
            // PREPARING is sent before play(url), so a failure inside it ends with STATUS_STOPED
            // as the last status.
            callbackOnPlayStatusChanged(STATUS_PREPARING);
            play(mLastPlayRecord.getAudioUrl());
            callbackOnUiUpdated();
        }
    }
    /**
     * Unlike play(record), this always restarts, even for the same audio, does not check that
     * init() ran, and also reports the index to callbacks.
     */
    public void playIndex(int index, LastPlayRecord mLastPlayRecord) {
        this.mLastPlayRecord = mLastPlayRecord;
        isLive = RadioCacheHelper.getInstance().isLive(mLastPlayRecord.getDay_type(),
                mLastPlayRecord.getStart_time(), mLastPlayRecord.getEnd_time(),
                DateUtil.getCurrentTime()) || (LastPlayRecord.TYPE_LIVE == this.mLastPlayRecord.getType()
                && this.mLastPlayRecord.getHas_menu().equals("0"));
        isBack = RadioCacheHelper.getInstance().isBack(mLastPlayRecord.getDay_type(),
                mLastPlayRecord.getStart_time(), mLastPlayRecord.getEnd_time(),
                DateUtil.getCurrentTime());
        callbackOnPlayStatusChanged(STATUS_PREPARING);
        play(mLastPlayRecord.getAudioUrl());
        callbackOnPlayIndex(index);
        callbackOnUiUpdated();
        LogUtil.ii("播放器回调", "AndroidPlayer：   onPlayIndex  index=" + index);
    }

    /**
     * Null callbacks are not stored but are still logged.
     */
    public synchronized void registerCallback(int player, PlayerCallback callback) {
        if (callback != null) {
            this.mCallbacks.put(player, callback);
        }
        LogUtil.ii("播放器回调", "AndroidPlayer 播放器回调添加  flag " + player + "    callback = " + callback);
    }

    /**
     * Seeks only while playing; a progress past the duration seeks to 0.
     */
    public void seekTo(int progress) {
        if (mMediaPlayer.isPlaying()) {
            int seek = progress > mMediaPlayer.getDuration()? 0 : progress;
            mMediaPlayer.seekTo(seek);
        }
    }

    /**
     * Stops the ticker, reports STATUS_STOPED and resets the player, which keeps the record and
     * callbacks, so play can be called again.
     */
    public void stop() {
        removeObservable();
        callbackOnPlayStatusChanged(STATUS_STOPED);
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
        }
    }

    public synchronized void unregisterCallback(int player, PlayerCallback callback) {
        // Removes by key only; the callback argument is used only in the log.
        this.mCallbacks.remove(player);
        LogUtil.ii("播放器回调", "AndroidPlayer 播放器回调移除：player remove=" + player +"    callback = " + callback);
    }
}
