// Stand-in for the AVD real-time engine (cn.priladex.avd, the parts the project files there use): no native engine here; logging goes to android.util.Log.
package cn.priladex.avd;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.CountDownLatch;

/** Engine entry: the Java side only; its loop thread really runs tasks. */
public class AVDEngine {
    private static final AVDEngine INSTANCE = new AVDEngine();
    private static Handler sLoop;

    public static AVDEngine instance() {
        return INSTANCE;
    }

    public int initJavaForNoEngine(Context context, boolean flag) {
        return 0;
    }

    public int setLogParams(String path, String name) {
        return 0;
    }

    public static String getErrorMessage(int code) {
        return "error " + code;
    }

    /** Runs the task on the engine loop thread and waits for it. */
    public static void runOnLoopThreadSync(final Runnable task) {
        synchronized (AVDEngine.class) {
            if (sLoop == null) {
                HandlerThread thread = new HandlerThread("AVDEngine");
                thread.start();
                sLoop = new Handler(thread.getLooper());
            }
        }
        if (Thread.currentThread() == sLoop.getLooper().getThread()) {
            task.run();
            return;
        }
        final CountDownLatch done = new CountDownLatch(1);
        sLoop.post(new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } finally {
                    done.countDown();
                }
            }
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
