/*
 * Keeps one shared player for the app and links it to saved listening positions. play and
 * playIndex store the requested LastPlayRecord, derive the isLive and isBack flags from
 * RadioCacheHelper, post events and pass the record's audio URL to PLPlayer. onMyPrepared reloads
 * the last record from PlayerSettings and seeks to the position held by the cache helper that
 * matches the record type. onMyComplete sets that position back to 0. The listener field forwards
 * the other player callbacks to EventBus as numeric event codes.
 */
package com.quarero.tinber.PLPlayer;

import android.content.Context;

import com.quarero.tinber.base.download.MusicCacheHelper;
import com.quarero.tinber.base.download.ProgramCacheHelper;
import com.quarero.tinber.base.download.RadioCacheHelper;
import com.quarero.tinber.base.download.VoiceCacheHelper;
import com.quarero.tinber.base.utils.DateUtil;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.player.LastPlayRecord;
import com.quarero.tinber.preference.player.PlayerSettings;

import org.greenrobot.eventbus.EventBus;

public class PLPlayerHelper {

    PLPlayer plPlayer;

    /**
     * True when RadioCacheHelper reports the record's time window as live at the current time, or
     * when the record is type 1 with has_menu "0".
     */
    private boolean isLive;

    /**
     * Result of RadioCacheHelper.isBack for the record's time window; onMyPrepared restores a type
     * 1 position only when this is true.
     */
    private boolean isBack;

    private static PLPlayerHelper instance;
    private Context mContext;
    /**
     * The current item. play and playIndex set it, onMyPrepared replaces it from PlayerSettings,
     * and onMyComplete reads it to pick the cache to clear.
     */
    private LastPlayRecord mLastPlayRecord;

    /**
     * Completion and prepare run the position logic below, and every other callback posts its own
     * event code; onPlayStatusChanged is the only one that puts a value, the status, into its
     * event.
     */
    PlayerStatusListener mCallBack = new PlayerStatusListener() {
        @Override
        public void OnCompletion() {
            onMyComplete();
        }

        @Override
        public void onBufferingUpdate(int percent) {
            EventBus.getDefault().post(new AnyEvent<Void>(1008, null));
        }

        @Override
        public void onLoopPlayNext() {
            EventBus.getDefault().post(new AnyEvent<Void>(1010, null));
        }

        @Override
        public void onPlayIndex(int shouldSeek) {
            EventBus.getDefault().post(new AnyEvent<Void>(1004, null));
        }

        @Override
        public void onPlayStatusChanged(int status) {
            EventBus.getDefault().post(new AnyEvent<Integer>(1009, status));
        }

        @Override
        public void onPrepared() {

            onMyPrepared();
        }

        @Override
        public void onProgessChanged(int progress, int duration) {
            EventBus.getDefault().post(new AnyEvent<Void>(1007, null));
        }

        @Override
        public void onUiUpdated() {
            EventBus.getDefault().post(new AnyEvent<Void>(1005, null));
        }
    };


    /**
     * Creation is synchronized on the class, so concurrent first calls build a single helper; the
     * context from the first call is kept and later contexts are ignored.
     */
    public static PLPlayerHelper getInstance(Context context) {
        synchronized (PLPlayerHelper.class) {
            if (instance == null) {
                instance = new PLPlayerHelper(context);
            }
        }
        return instance;
    }

    public PLPlayerHelper(Context context) {
        mContext = context;
        // Each construction creates its own PLPlayer, so a helper built directly does not share
        // the singleton's player.
        plPlayer = new PLPlayer(mContext, mCallBack);
    }


    /**
     * 播放结束后回调函数
     */
    final void onMyComplete() {

        // Each handled type sets its saved position to 0 in its own cache, so the next prepare of
        // that item finds 0; type 1 is keyed by program name, day type and start time instead of
        // id. A null record or any other type does nothing.
        if (mLastPlayRecord != null && mLastPlayRecord.getType() == 2) {
            ProgramCacheHelper.getInstance().updateCurrent(mLastPlayRecord.getId(), 0);
        } else if (mLastPlayRecord != null && 1 == mLastPlayRecord.getType()) {
            RadioCacheHelper.getInstance().updateCurrent(mLastPlayRecord.getProgram_name(), mLastPlayRecord.getDay_type(), mLastPlayRecord.getStart_time(), 0);
        } else if (mLastPlayRecord != null && mLastPlayRecord.getType() == 3) {
            MusicCacheHelper.getInstance().updateCurrent(mLastPlayRecord.getId(), 0);
        } else if (mLastPlayRecord != null && mLastPlayRecord.getType() == 5) {
            VoiceCacheHelper.getInstance().updateCurrent(mLastPlayRecord.getId(), 0);
        }

    }


    final void onMyPrepared() {
        // The record is reloaded from PlayerSettings here, replacing the one play stored, so the
        // seek follows the saved setting.
        mLastPlayRecord = PlayerSettings.getLastPlayRecord();
        if (mLastPlayRecord != null && 2 == mLastPlayRecord.getType()) {
            int currentPosition = ProgramCacheHelper.getInstance().getCurrent(mLastPlayRecord.getId());

            // A saved position past the duration falls back to 0: a saved 90000 with a duration of
            // 60000 seeks to 0, while a saved 30000 seeks to 30000.
            currentPosition = currentPosition > plPlayer.getDuration() ? 0 : currentPosition;
            plPlayer.setSeekTo(currentPosition);
        } else if (mLastPlayRecord != null && 1 == mLastPlayRecord.getType() && isBack) {

            // Type 1 positions are restored only when isBack is set.
            int currentPosition = RadioCacheHelper.getInstance()
                    .getCurrent(mLastPlayRecord.getProgram_name()
                            , mLastPlayRecord.getDay_type()
                            , mLastPlayRecord.getStart_time());

            // A value past the duration becomes 0, while a saved 0 becomes 1, so a type 1 record
            // with no saved progress seeks to 1 rather than 0.
            if (currentPosition > plPlayer.getDuration()) {
                currentPosition = 0;
            } else if (currentPosition == 0) {
                currentPosition = 1;
            }
            plPlayer.setSeekTo(currentPosition);
        } else if (mLastPlayRecord != null && 3 == mLastPlayRecord.getType()) {
            // Types 3 and 5 apply the same clamp as type 2 with their own caches; any other type
            // skips seeking.
            int currentPosition = MusicCacheHelper.getInstance().getCurrent(mLastPlayRecord.getId());

            currentPosition = currentPosition > plPlayer.getDuration() ? 0 : currentPosition;
            plPlayer.setSeekTo(currentPosition);
        } else if (mLastPlayRecord != null && 5 == mLastPlayRecord.getType()) {
            int currentPosition = VoiceCacheHelper.getInstance().getCurrent(mLastPlayRecord.getId());

            currentPosition = currentPosition > plPlayer.getDuration() ? 0 : currentPosition;
            plPlayer.setSeekTo(currentPosition);
        }

    }

    public void play(LastPlayRecord lastPlayRecord) {
        if (plPlayer != null) {
            boolean isPlaying = plPlayer.isPlaying();
            // isChange is true when there is no previous record, the id differs, the program name
            // differs, or a type 1 record has a different audio URL; the program-name test applies
            // to every type. For example, a type 3 record with the same id and program name, while
            // playing, gives false, and the call returns without restarting.
            boolean isChange = mLastPlayRecord == null || !mLastPlayRecord.getId().equals(lastPlayRecord.getId()) || ((lastPlayRecord.getType() == 1 && !mLastPlayRecord.getAudioUrl().equals(lastPlayRecord.getAudioUrl())) || !mLastPlayRecord.getProgram_name().equals(lastPlayRecord.getProgram_name()));
            if (isPlaying && !isChange) {
                return;
            }
            mLastPlayRecord = lastPlayRecord;
            // && binds tighter than ||, so the has_menu test counts only for type 1 records.
            isLive = RadioCacheHelper.getInstance().isLive(lastPlayRecord.getDay_type(), lastPlayRecord.getStart_time(), lastPlayRecord.getEnd_time(), DateUtil.getCurrentTime()) || 1 == mLastPlayRecord.getType() && mLastPlayRecord.getHas_menu()
                    .equals("0");
            isBack = RadioCacheHelper.getInstance().isBack(lastPlayRecord.getDay_type(), lastPlayRecord.getStart_time(), lastPlayRecord.getEnd_time(), DateUtil.getCurrentTime());
            // Event 1001 is posted before the URL is handed over and 1005 after it; PLPlayer's
            // prepared listener posts 1001 again once the stream is ready.
            EventBus.getDefault().post(new AnyEvent<Void>(1001, null));
            plPlayer.play(lastPlayRecord.getAudioUrl());
            EventBus.getDefault().post(new AnyEvent<Void>(1005, null));
        }

    }

    public void playIndex(int shouldSeek, LastPlayRecord lastPlayRecord) {
        // Unlike play, this skips the same-record check, so the stream always restarts; the flags
        // are derived the same way, and the closing event is 1004 instead of 1005.
        mLastPlayRecord = lastPlayRecord;
        isLive = RadioCacheHelper.getInstance().isLive(lastPlayRecord.getDay_type(), lastPlayRecord.getStart_time(), lastPlayRecord.getEnd_time(), DateUtil.getCurrentTime()) || 1 == mLastPlayRecord.getType() && mLastPlayRecord.getHas_menu()
                .equals("0");
        isBack = RadioCacheHelper.getInstance().isBack(lastPlayRecord.getDay_type(), lastPlayRecord.getStart_time(), lastPlayRecord.getEnd_time(), DateUtil.getCurrentTime());
        EventBus.getDefault().post(new AnyEvent<Void>(1001, null));
        plPlayer.play(lastPlayRecord.getAudioUrl());
        EventBus.getDefault().post(new AnyEvent<Void>(1004, null));
    }
}
