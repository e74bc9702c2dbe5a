/*
 * Runs one looper thread that owns the RtcEngine and does all channel work on it. When
 * joinChannel, leaveChannel, configEngine or exit is called from another thread, it packs its
 * arguments into a Message for WorkerThreadHandler, which calls the same method again on this
 * thread, where the real work runs. The engine is created lazily by ensureRtcEngineReadyLock:
 * first in run(), and again before a join or role change if it is still null. The thread must be
 * started and waitForReady awaited before posting, because the handler only exists once run() has
 * built it.
 */
package com.quarero.tinber.live.model;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.quarero.tinber.R;

import io.agora.rtc.RtcEngine;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WorkerThread extends Thread {
    private static final Logger log = LoggerFactory.getLogger(WorkerThread.class);

    /**
     * Message codes for the handler; each one maps to one public method in handleMessage.
     */
    private static final int ACTION_WORKER_JOIN_CHANNEL = 0X2010;
    private static final int ACTION_WORKER_LEAVE_CHANNEL = 0X2011;
    private static final int ACTION_WORKER_CONFIG_ENGINE = 0X2012;

    private static final int ACTION_WORKER_THREAD_QUIT = 0X1010; // quit this thread

    /**
     * Built in the constructor with the same EngineConfig instance, so the engine callbacks and
     * this thread share one config object.
     */
    private final MyEngineEventHandler mEngineEventHandler;

    private final Context mContext;

    /**
     * Set on the worker thread once the handler and engine exist, and cleared by exit(); volatile
     * so that the polling loop in waitForReady sees the write.
     */
    private volatile boolean mReady;

    /**
     * Created on the worker thread; getRtcEngine returns null until run() has created it.
     */
    private RtcEngine mRtcEngine;
    private EngineConfig mEngineConfig;
    private WorkerThreadHandler mWorkerHandler;

    public WorkerThread(Context context) {
        mContext = context;
        mEngineConfig = new EngineConfig();
        // Seeds the uid from the default shared preferences, or 0 when nothing is stored under
        // that key.
        mEngineConfig.mUid = PreferenceManager.getDefaultSharedPreferences(mContext).getInt("pOCXx_uid", 0);
        mEngineEventHandler = new MyEngineEventHandler(mContext, mEngineConfig);
    }

    /**
     * Creates and configures the engine on the first call and returns the same instance
     * afterwards, so the setup steps below run once. An empty app ID resource, or a failure inside
     * RtcEngine.create, becomes a RuntimeException; when that happens in run(), mReady is never
     * set.
     */
    private RtcEngine ensureRtcEngineReadyLock() {
        if (mRtcEngine == null) {
            String appId = mContext.getString(R.string.private_app_id);
            if (TextUtils.isEmpty(appId)) {
                throw new RuntimeException("NEED TO use your App ID, get your own ID at https://dashboard.agora.io/");
            }
            try {
                // Engine callbacks are delivered to the handler object held by
                // mEngineEventHandler.
                mRtcEngine = RtcEngine.create(mContext, appId, mEngineEventHandler.mRtcEventHandler);
            } catch (Exception e) {
                log.error(Log.getStackTraceString(e));

                throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
            }

            // use the live broadcasting channel profile
            mRtcEngine.setChannelProfile(1);

            mRtcEngine.enableWebSdkInteroperability(true);

            mRtcEngine.setAudioProfile(5, 4);

            mRtcEngine.enableAudioVolumeIndication(200, 3);

            // The log goes under the external storage root, in a folder named after the package:
            // root/package/log/agora-rtc.log.
            String path = Environment.getExternalStorageDirectory() + File.separator + mContext.getPackageName() + "/log/" + "agora-rtc.log";
            mRtcEngine.setLogFile(path);
        }
        return mRtcEngine;
    }

    /**
     * Polls in 20 ms steps until run() sets mReady; an interrupt is printed and polling goes on,
     * so the method returns only once the thread is ready.
     */
    public final void waitForReady() {
        while (!mReady) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            log.debug("wait for " + WorkerThread.class.getSimpleName());
        }
    }

    public final EngineConfig getEngineConfig() {
        return mEngineConfig;
    }

    public RtcEngine getRtcEngine() {
        return mRtcEngine;
    }

    @Override
    public void run() {
        log.info("start to run");
        // Looper.prepare must run before the Handler is built, because the no-argument Handler
        // constructor binds to the current thread's looper; that binding is what makes posted
        // messages run here.
        Looper.prepare();

        mWorkerHandler = new WorkerThreadHandler(this);

        // The engine is created before mReady is published, so callers released by waitForReady
        // find it in place.
        ensureRtcEngineReadyLock();

        mReady = true;

        // enter thread looper
        Looper.loop();
    }

    public MyEngineEventHandler eventHandler() {
        return mEngineEventHandler;
    }

    /**
     * From another thread this copies the channel into a one-element array and the uid into arg1,
     * then returns at once. The handler later calls back in on this thread, where the identity
     * check passes and the join runs. For example, joinChannel("room", 7) from the UI thread posts
     * code 0x2010, and the worker then runs joinChannel("room", 7) itself.
     */
    public final void joinChannel(String channel, int uid) {
        if (Thread.currentThread() != this) {
            log.trace("joinChannel() - worker thread asynchronously " + channel + " " + uid);
            Message envelop = new Message();
            envelop.what = ACTION_WORKER_JOIN_CHANNEL;
            envelop.obj = new String[]{channel};
            envelop.arg1 = uid;
            mWorkerHandler.sendMessage(envelop);
            return;
        }

        ensureRtcEngineReadyLock();

        // Joins with no token and a fixed info string; the channel name is stored in the shared
        // config only after this call returns.
        mRtcEngine.joinChannel(null, channel, "OpenVCall", uid);
        mEngineConfig.mChannel = channel;

        log.debug("joinChannel " + channel + " " + uid);
    }

    public final void leaveChannel(String channel) {
        if (Thread.currentThread() != this) {
            log.trace("leaveChannel() - worker thread asynchronously " + channel);
            Message envelop = new Message();
            envelop.what = ACTION_WORKER_LEAVE_CHANNEL;
            envelop.obj = channel;
            mWorkerHandler.sendMessage(envelop);
            return;
        }

        // Leaving works even if the engine was never created, and reset is called on the shared
        // config either way.
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
        }

        mEngineConfig.reset();

        log.debug("leaveChannel " + channel);
    }

    /**
     * The role is boxed into an Object array for the message and unboxed by the (int) cast in
     * handleMessage; on this thread it is stored in the config before it is applied to the engine.
     */
    public final void configEngine(int cRole) {
        if (Thread.currentThread() != this) {
            log.trace("configEngine() - worker thread asynchronously " + cRole);
            Message envelop = new Message();
            envelop.what = ACTION_WORKER_CONFIG_ENGINE;
            envelop.obj = new Object[]{cRole};
            mWorkerHandler.sendMessage(envelop);
            return;
        }

        ensureRtcEngineReadyLock();

        mEngineConfig.mClientRole = cRole;

        mRtcEngine.setClientRole(cRole);

        log.debug("configEngine " + cRole);
    }

    /**
     * On the worker thread this clears mReady, stops the looper and then detaches the handler, so
     * any message still handled afterwards is dropped by the null check in handleMessage.
     */
    public final void exit() {
        if (Thread.currentThread() != this) {
            log.trace("exit() - exit app thread asynchronously");
            mWorkerHandler.sendEmptyMessage(ACTION_WORKER_THREAD_QUIT);
            return;
        }

        mReady = false;

        log.debug("exit() > start");

        Looper.myLooper().quit();

        mWorkerHandler.release();

        log.debug("exit() > end");
    }

    /**
     * Returns the Settings.Secure ANDROID_ID string for the given context; it does not touch the
     * worker thread.
     */
    public static String getDeviceID(Context context) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return deviceId;
    }

    /**
     * Static nested class whose thread reference is cleared by release(), so the handler stops
     * forwarding once exit() has run.
     */
    private static final class WorkerThreadHandler extends Handler {
        private WorkerThread mWorkerThread;

        WorkerThreadHandler(WorkerThread thread) {
            this.mWorkerThread = thread;
        }

        public void release() {
            mWorkerThread = null;
        }

        @Override
        public void handleMessage(Message msg) {
            if (mWorkerThread == null) {
                log.trace("handler is already released! " + msg.what);
                return;
            }

            // Each case calls the matching public method, which now takes its direct path because
            // it runs on the worker thread; unknown codes have no effect.
            switch (msg.what) {
                case ACTION_WORKER_JOIN_CHANNEL: {
                    String[] data = (String[]) msg.obj;
                    mWorkerThread.joinChannel(data[0], msg.arg1);
                    break;
                }
                case ACTION_WORKER_LEAVE_CHANNEL: {
                    String channel = (String) msg.obj;
                    mWorkerThread.leaveChannel(channel);
                    break;
                }
                case ACTION_WORKER_CONFIG_ENGINE: {
                    Object[] data = (Object[]) msg.obj;
                    mWorkerThread.configEngine((int) data[0]);
                    break;
                }

                case ACTION_WORKER_THREAD_QUIT: {
                    mWorkerThread.exit();
                    break;
                }
            }
        }
    }
}
