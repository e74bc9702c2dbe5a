/*
 * Start intents reach onStartCommand on the main thread. Player callbacks may come in on another
 * thread, so each one is posted to a main-thread handler. As a result, the connected flag, the
 * pending queue and listener calls are touched only on the main thread. wasPlaying links the
 * save-enter-state, pause and resume commands, so that resume restarts playback only if it had
 * been playing at entry or when paused.
 */
package com.quarero.tinber.play;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.quarero.tinber.player.IPlayer;
import com.quarero.tinber.player.LastPlayRecord;
import com.quarero.tinber.player.PlayerCallback;
import com.quarero.tinber.player.PlayerCallbackFlagUtil;
import com.quarero.tinber.player.PlayerHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 旧版播放服务：不自带播放器，经 PlayerHelper 使用 PlayerService。PlayUtil 的命令在 onStartCommand 中执行，
 * 连接建立前收到的命令先排队（连接后 PlayerHelper 调 initUI，首个 onUiUpdated 即表示已连上）。
 * PlayBinder 把播放状态转给 OnPlayStateChangedListener（主线程）。
 */
public class PlayService extends Service {

    private PlayerHelper mPlayerHelper;
    /**
     * Bound to the main looper, so every posted callback runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Only one listener at a time; all binders share this field.
     */
    private OnPlayStateChangedListener mListener;
    /**
     * Set once by the first onUiUpdated and never cleared in this class.
     */
    private boolean connected;
    /**
     * Intents received before connection, kept in arrival order.
     */
    private final List<Intent> pending = new ArrayList<>();
    /** 进入页面或暂停时正在播放，resume 时据此恢复 */
    private boolean wasPlaying;

    private final PlayerCallback.Stub mCallback = new PlayerCallback.Stub() {
        @Override
        public void onPlayStatusChanged(final int status) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mListener != null) {
                        // Only STATUS_PLAYING maps to true; every other status is reported as not
                        // playing.
                        mListener.onPlayStateChanged(status == IPlayer.STATUS_PLAYING);
                    }
                }
            });
        }

        @Override
        public void onPlayIndex(int index) {
        }

        @Override
        public void onProgessChanged(int current, int duration) {
        }

        @Override
        public void onLoopPlayNext() {
        }

        @Override
        public void onUiUpdated() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Only the first onUiUpdated drains the queue; later ones do nothing. handle
                    // never adds to pending, so iterating and then clearing is consistent.
                    if (!connected) {
                        connected = true;
                        for (Intent intent : pending) {
                            handle(intent);
                        }
                        pending.clear();
                    }
                }
            });
        }
    };

    public class PlayBinder extends Binder {
        public void setOnPlayStateChangedListener(OnPlayStateChangedListener listener) {
            mListener = listener;
            // The listener immediately gets the current state instead of waiting for the next
            // change, so it must not be null.
            listener.onPlayStateChanged(mPlayerHelper.isPlaying());
        }

        public void removeOnPlayStateChangedListener() {
            // Clears whichever listener is set, not just the one that registered through this
            // binder.
            mListener = null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mPlayerHelper = new PlayerHelper(this, PlayerCallbackFlagUtil.getRandomFlag(), mCallback);
        // Binding starts in onCreate, so commands arriving before the first onUiUpdated land in
        // the queue.
        mPlayerHelper.bindPlayService();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder object, but they all act on the same service state.
        return new PlayBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Null intents are ignored. START_NOT_STICKY means a killed service is not recreated just
        // to redeliver lost commands.
        if (intent != null) {
            if (connected) {
                handle(intent);
            } else {
                pending.add(intent);
            }
        }
        return START_NOT_STICKY;
    }

    final void handle(Intent intent) {
        String action = intent.getAction();
        // The stream URL serves as id, program name and audio URL, and the schedule fields are
        // left empty.
        if (PlayUtil.ACTION_PLAY.equals(action)) {
            // 直播流地址：按电台直播记录播放，has_menu "0" 表示一直在直播
            LastPlayRecord record = new LastPlayRecord();
            record.setType(LastPlayRecord.TYPE_LIVE);
            String url = intent.getStringExtra(PlayUtil.EXTRA_URL);
            record.setId(url);
            record.setProgram_name(url);
            record.setAudioUrl(url);
            record.setHas_menu("0");
            record.setDay_type("");
            record.setStart_time("");
            record.setEnd_time("");
            mPlayerHelper.play(record);
        } else if (PlayUtil.ACTION_STOP.equals(action)) {
            // Stopping leaves wasPlaying unchanged.
            mPlayerHelper.stop();
        } else if (PlayUtil.ACTION_SAVE_ENTER_STATE.equals(action)) {
            // Records whether playback was running on entry, so a later resume can restart it.
            wasPlaying = mPlayerHelper.isPlaying();
        } else if (PlayUtil.ACTION_PAUSE.equals(action)) {
            // Pause stops only if playing. If nothing is playing, wasPlaying keeps its earlier
            // value. For example, a save taken while playing followed by a pause while already
            // stopped still lets resume play.
            if (mPlayerHelper.isPlaying()) {
                wasPlaying = true;
                mPlayerHelper.stop();
            }
        } else if (PlayUtil.ACTION_RESUME.equals(action)) {
            if (wasPlaying) {
                // Cleared before playing, so a second resume in a row does nothing.
                wasPlaying = false;
                mPlayerHelper.play();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The player connection is released before the service itself is torn down.
        mPlayerHelper.unbindPlayService();
        super.onDestroy();
    }
}
