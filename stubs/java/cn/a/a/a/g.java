// Stand-in for the multi-task HTTP downloader (cn.a.a, names as the app writes them): a small working downloader over HttpURLConnection, keyed by URL.
package cn.a.a.a;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import cn.a.a.b.b;

/**
 * Download manager. A stopped task keeps its partial file and resumes from it when started again;
 * a cancelled one deletes it. Starting a URL that is already running reports error 101.
 */
public class g {
    public static final int ERROR_REPEAT_URL = 101;
    private static g sInstance;

    private final Map<String, int[]> mTasks = new ConcurrentHashMap<>();
    private final ThreadPoolExecutor mPool = new ThreadPoolExecutor(3, 3, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    private boolean mDebug;

    private static final int RUNNING = 0, STOPPED = 1, CANCELLED = 2;

    private g() {
        mPool.allowCoreThreadTimeOut(true);
    }

    public static synchronized g a(Context context) {
        if (sInstance == null) {
            sInstance = new g();
        }
        return sInstance;
    }

    /** Debug logging on or off. */
    public g a(boolean debug) {
        mDebug = debug;
        return this;
    }

    /** Most tasks running at once. */
    public g a(int maxTask) {
        if (maxTask > mPool.getMaximumPoolSize()) {
            mPool.setMaximumPoolSize(maxTask);
            mPool.setCorePoolSize(maxTask);
        } else {
            mPool.setCorePoolSize(maxTask);
            mPool.setMaximumPoolSize(maxTask);
        }
        return this;
    }

    /** Starts downloading url to dirPath/fileName. */
    public void a(final String url, final String dirPath, final String fileName, final b listener) {
        final int[] state = {RUNNING};
        if (mTasks.putIfAbsent(url, state) != null) {
            listener.onError(ERROR_REPEAT_URL, "url is already downloading");
            return;
        }
        listener.onPrepare();
        mPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    download(url, new File(dirPath, fileName), state, listener);
                } finally {
                    mTasks.remove(url);
                }
            }
        });
    }

    /** Stops the task, keeping what was downloaded. */
    public void a(String url) {
        int[] state = mTasks.get(url);
        if (state != null) {
            state[0] = STOPPED;
        }
    }

    /** Cancels the task and deletes what was downloaded. */
    public void b(String url) {
        int[] state = mTasks.get(url);
        if (state != null) {
            state[0] = CANCELLED;
        }
    }

    private void download(String url, File file, int[] state, b listener) {
        HttpURLConnection conn = null;
        try {
            file.getParentFile().mkdirs();
            long done = file.length();
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(20000);
            conn.setReadTimeout(20000);
            if (done > 0) {
                conn.setRequestProperty("Range", "bytes=" + done + "-");
            }
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                listener.onError(code, "http " + code);
                return;
            }
            if (code == HttpURLConnection.HTTP_OK) {
                done = 0;
            }
            long length = conn.getContentLength();
            listener.onStart(file.getName(), conn.getURL().toString(), (int) (length < 0 ? -1 : done + length));
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file, done > 0)) {
                byte[] buffer = new byte[16 * 1024];
                long lastReport = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (state[0] != RUNNING) {
                        break;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    long now = System.currentTimeMillis();
                    if (now - lastReport > 500) {
                        lastReport = now;
                        listener.onProgress((int) done);
                    }
                }
            }
            if (state[0] == STOPPED) {
                listener.onStop((int) done);
            } else if (state[0] == CANCELLED) {
                file.delete();
            } else {
                listener.onProgress((int) done);
                listener.onFinish(file);
            }
        } catch (Exception e) {
            if (mDebug) {
                Log.w("g", "download failed: " + url, e);
            }
            if (state[0] == CANCELLED) {
                file.delete();
            } else {
                listener.onError(-1, String.valueOf(e.getMessage()));
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
