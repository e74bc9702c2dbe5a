/*
 * Application subclass that holds process-wide state: onCreate publishes the instance and context
 * through static getters, then initialises JPush, the iFlytek speech utility and TimUtils. It also
 * keeps a list of live-related activities for batch finishing, a prompt flag, and one lazily
 * started WorkerThread.
 */
package com.quarero.tinber;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.iflytek.cloud.SpeechUtility;
import com.quarero.tinber.live.model.WorkerThread;
import com.quarero.tinber.live.tim.TimUtils;

import java.util.LinkedList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

/**
 * <p>
 * 应用的上下文对象
 * </p>
 */
public class TinberApplication extends Application {
    /**
     * Both are null until onCreate runs.
     */
    private static TinberApplication instance;
    private static Context context;
    /** 直播相关界面的列表 */
    private List<Activity> activityList = new LinkedList<Activity>();
    /**
     * Null until initWorkerThread runs; read and written only inside synchronized methods.
     */
    private WorkerThread mWorkerThread;
    /** 听歌识曲提示开关 */
    private boolean showPrompt = true;

    @Override
    public void onCreate() {
        super.onCreate();
        // The statics are set before the SDK calls so the getters already return this process's
        // objects.
        instance = this;
        context = getApplicationContext();
        JPushInterface.init(context);
        SpeechUtility.createUtility(context, "appid=YOUR_IFLYTEK_APPID");
        // Called only for its side effect; the returned object is discarded.
        TimUtils.getInstance(context);
    }

    public static Context getContext() {
        return context;
    }

    public static TinberApplication getInstance() {
        return instance;
    }

    public static String getVersion() {
        return BuildConfig.VERSION_NAME;
    }

    public void setShowPrompt(boolean showPrompt) {
        this.showPrompt = showPrompt;
    }

    public boolean getShowPrompt() {
        return showPrompt;
    }

    public void addActivity_(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    /**
     * A null activity is ignored; a non-null one is finished even if it was never added.
     */
    public void removeActivity_(Activity activity) {
        if (activity != null) {
            activityList.remove(activity);
            activity.finish();
        }
    }

    public void removeALLActivity_() {
        // Iterates a copy so changes to the list while finishing cannot break the loop; the list
        // is cleared afterwards.
        for (Activity activity : new LinkedList<Activity>(activityList)) {
            activity.finish();
        }
        activityList.clear();
    }

    /**
     * The null check under the lock creates and starts at most one thread, and other callers wait
     * until waitForReady returns.
     */
    public synchronized void initWorkerThread() {
        if (mWorkerThread == null) {
            mWorkerThread = new WorkerThread(getApplicationContext());
            mWorkerThread.start();
            mWorkerThread.waitForReady();
        }
    }

    /**
     * Returns null until initWorkerThread has been called.
     */
    public synchronized WorkerThread getWorkerThread() {
        return mWorkerThread;
    }
}
