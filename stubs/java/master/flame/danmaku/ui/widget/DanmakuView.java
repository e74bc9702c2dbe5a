// Stand-in for DanmakuFlameMaster (master.flame.danmaku): no renderer here; prepare reports prepared(), added danmaku are kept and counted but not drawn.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View implements IDanmakuView {
    private final List<BaseDanmaku> mDanmakus = new ArrayList<>();
    private DrawHandler.Callback mCallback;
    private volatile boolean mPrepared;
    private volatile boolean mPaused = true;
    private long mStartTime = SystemClock.uptimeMillis();

    public DanmakuView(Context context) {
        this(context, null);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCallback(DrawHandler.Callback callback) {
        mCallback = callback;
    }

    /** Prepared at once; prepared() follows on the main thread. */
    @Override
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        // The parser and config are ignored here, whereas the library reads the parser's danmaku
        // and applies the config before reporting prepared().
        mStartTime = SystemClock.uptimeMillis();
        mPrepared = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.prepared();
                }
            }
        });
    }

    @Override
    public void start() {
        mPaused = false;
    }

    @Override
    public void pause() {
        mPaused = true;
    }

    @Override
    public void resume() {
        mPaused = false;
    }

    @Override
    public void hide() {
        setVisibility(INVISIBLE);
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void release() {
        mPrepared = false;
        mPaused = true;
        removeAllDanmakus();
    }

    @Override
    public boolean isPrepared() {
        return mPrepared;
    }

    @Override
    public boolean isPaused() {
        return mPaused;
    }

    @Override
    public void addDanmaku(BaseDanmaku item) {
        synchronized (mDanmakus) {
            mDanmakus.add(item);
        }
    }

    /** How many danmaku were added and not removed. */
    public int getDanmakuCount() {
        synchronized (mDanmakus) {
            return mDanmakus.size();
        }
    }

    /** Milliseconds since prepare. */
    @Override
    public long getCurrentTime() {
        return SystemClock.uptimeMillis() - mStartTime;
    }

    /**
     * This switch and clearDanmakusOnScreen do nothing here; in the library they turn cached
     * drawing on or off and take shown danmaku off the screen.
     */
    @Override
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    @Override
    public void removeAllDanmakus() {
        synchronized (mDanmakus) {
            mDanmakus.clear();
        }
    }

    @Override
    public void clearDanmakusOnScreen() {
    }
}
