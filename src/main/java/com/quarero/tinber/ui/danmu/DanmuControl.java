/*
 * Feeds comment "bullets" into a DanmakuFlameMaster view that scrolls them right to left, each
 * with a circular avatar and a drawn background bitmap. The constructor converts dp and sp sizes
 * to pixels and builds one DanmakuContext with line limits, overlap prevention and a custom cache
 * stuffer. A caller must pass a view through setDanmakuView, which prepares it with an empty
 * parser and starts it once preparation finishes. Until then the add methods build an item and
 * then return without adding it. Items are built on one background thread because avatars may be
 * downloaded over HTTP. After destroy, addDanmu(Danmu) and addDanmuList return at once.
 */
package com.quarero.tinber.ui.danmu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

import com.quarero.tinber.R;
import com.quarero.tinber.bean.danmu.Danmu;
import com.quarero.tinber.utils.DpOrSp2PxUtil;
import com.quarero.tinber.view.danmu.CenteredImageSpan;
import com.quarero.tinber.view.danmu.CircleDrawable;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.util.SystemClock;

public class DanmuControl {

    private static final String TAG = DanmuControl.class.toString();
    private Context mContext;

    /**
     * Delay in milliseconds per list index in addDanmu(Danmu, int); for example, index 3 schedules
     * the item 6000 ms after the view's current time.
     */
    private static final long ADD_DANMU_TIME = 2000;

    /**
     * Read only once, by initDanmuConfig during construction, so changing this public field
     * afterwards does not change the context's line limit.
     */
    public int MAX_DANMU_LINES = 3;
    /**
     * These size fields hold dp or sp values at declaration and hold pixel values once setSize has
     * run in the constructor.
     */
    private int BITMAP_WIDTH = 30;
    private int BITMAP_HEIGHT = 30;
    private float DANMU_TEXT_SIZE = 10;
    private int DANMU_PADDING = 13;
    private int DANMU_PADDING_INNER = 11;
    private int DANMU_RADIUS = 11;
    private DanmakuContext mDanmakuContext;
    IDanmakuView mDanmakuView;

    /**
     * A single worker thread, so tasks from addDanmu(Danmu) and addDanmuList run one after another
     * in the order they were submitted, and avatar downloads stay off the caller's thread.
     */
    ScheduledExecutorService scheduledThreadPool;

    public DanmuControl(Context context) {
        this.mContext = context;
        scheduledThreadPool = Executors.newSingleThreadScheduledExecutor();
        setSize(context);
        initDanmuConfig();
    }

    /**
     * Each field is converted in place from its declared value, so calling this a second time
     * would convert values that are already in pixels.
     */
    private void setSize(Context context) {
        BITMAP_WIDTH = DpOrSp2PxUtil.dp2pxConvertInt(context, BITMAP_HEIGHT);
        BITMAP_HEIGHT = DpOrSp2PxUtil.dp2pxConvertInt(context, BITMAP_HEIGHT);
        DANMU_PADDING = DpOrSp2PxUtil.dp2pxConvertInt(context, DANMU_PADDING);
        DANMU_PADDING_INNER = DpOrSp2PxUtil.dp2pxConvertInt(context, DANMU_PADDING_INNER);
        DANMU_RADIUS = DpOrSp2PxUtil.dp2pxConvertInt(context, DANMU_RADIUS);
        DANMU_TEXT_SIZE = DpOrSp2PxUtil.sp2px(context, DANMU_TEXT_SIZE);

    }

    /**
     * Attaches the avatar image span at offset 0 with zero length, then appends coloured text.
     * Type "1" appends only the comment, type "2" puts the reply string first, and any other type
     * leaves the text empty.
     */
    private SpannableStringBuilder createSpannable(Drawable drawable, Danmu danmu) {

        String text = "";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("");
        spannableStringBuilder.setSpan(new CenteredImageSpan(drawable), text.length(), text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan nickColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.app_primary_color));
        ForegroundColorSpan replyColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.name_reply));
        ForegroundColorSpan commentColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.white));

        if (danmu.getComment_type().equals("1")) {
            int start = spannableStringBuilder.length();
            spannableStringBuilder.setSpan(nickColorSpan, start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Comments longer than 20 characters are cut; a 25-character comment becomes its first
            // 20 characters plus four dots, 24 characters in all.
            spannableStringBuilder.append(danmu.getComment().length() > 20 ? danmu.comment.substring(0, 20) + "...." : danmu.getComment());
            spannableStringBuilder.setSpan(commentColorSpan, start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (danmu.getComment_type().equals("2")) {
            int start = spannableStringBuilder.length();
            spannableStringBuilder.setSpan(nickColorSpan, start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(danmu.getReplystring());
            spannableStringBuilder.setSpan(replyColorSpan, spannableStringBuilder.length(), spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(danmu.getComment().length() > 20 ? danmu.comment.substring(0, 20) + "...." : danmu.getComment());
            spannableStringBuilder.setSpan(commentColorSpan, start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        }
        return spannableStringBuilder;
    }

    /**
     * Plain-text form used as the danmaku text. Types "1" and "2" get the same truncated comment,
     * any other type gets only the suffix, and the suffix from R.string.radio_kg is appended in
     * every case.
     */
    private String createSpannable(Danmu danmu) {

        String text = "";
        if (danmu.getComment_type().equals("1")) {
            text = danmu.getComment().length() > 20 ? danmu.comment.substring(0, 20) + "...." : danmu.getComment();
        } else if (danmu.getComment_type().equals("2")) {
            text = danmu.getComment().length() > 20 ? danmu.comment.substring(0, 20) + "...." : danmu.getComment();

        }
        text += mContext.getResources().getString(R.string.radio_kg);
        return text;
    }

    //从资源中取默认头像并缩放
    private Bitmap getDefaultBitmap(int res) {
        Bitmap source = BitmapFactory.decodeResource(mContext.getResources(), res);
        Bitmap bitmap = null;
        if (source != null) {
            int width = source.getWidth();
            int height = source.getHeight();
            Matrix m = new Matrix();
            // Scale factors are computed separately on each axis, so the aspect ratio is not kept;
            // for example, a 180-pixel-wide source with a 90-pixel target gives sx = 0.5.
            float sx = (float) BITMAP_WIDTH / width; //计算缩放比例
            float sy = (float) BITMAP_HEIGHT / height; //计算缩放比例
            m.postScale(sx, sy); //设置缩放比例
            bitmap = Bitmap.createBitmap(source, 0, 0, width, height, m, true);
        }
        return bitmap;
    }

    /**
     * 初始化弹幕配置
     */
    private void initDanmuConfig() {
        //设置最大显示行数
        HashMap<Integer, Integer> maxLinesPair = new HashMap<Integer, Integer>();
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, MAX_DANMU_LINES); // 滚动弹幕最大显示3行

        //设置是否禁止重叠
        HashMap<Integer, Boolean> overlappingParuments = new HashMap<Integer, Boolean>();
        // A value of true turns on overlap prevention for right-to-left scrolling items and for
        // items fixed at the top.
        overlappingParuments.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingParuments.put(BaseDanmaku.TYPE_FIX_TOP, true);

        mDanmakuContext = DanmakuContext.create();
        mDanmakuContext.setDanmakuStyle(0)
                .setDuplicateMergingEnabled(true)
                .setScrollSpeedFactor(1.2f)
                .setScaleTextSize(1.2f)
                .setCacheStuffer(new BackgroundCacheStuffer(), mCacheStufferAdapter)
                .setMaximumLines(maxLinesPair)
                .setMaximumVisibleSizeInScreen(2)
                .preventOverlapping(overlappingParuments); //设置防弹幕重叠，null为允许重叠

    }


    /**
     * Hands the live item to the worker thread so the avatar download does not block the caller;
     * the item is dropped without notice once the executor is shut down.
     */
    public void addDanmu(final Danmu danmu) {
        if (scheduledThreadPool.isShutdown()) return;
        scheduledThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                addLiveDanmu(danmu);
            }
        });
    }

    /**
     * Runs on the calling thread, including any avatar download, so callers keep it off the main
     * thread, as addDanmuList does. isStart multiplies ADD_DANMU_TIME: 0 shows the item now, and 2
     * shows it 4000 ms later.
     */
    public void addDanmu(Danmu danmu, int isStart) {
        BaseDanmaku danmaku = mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        Bitmap bitmap;
        // A blank or whitespace-only avatar URL uses the bundled header image, and the check below
        // also falls back to it when the download returns null.
        if (danmu.avatar.trim().equals("")) {
            bitmap = getDefaultBitmap(R.drawable.ic_barrage_header);
        } else {
            bitmap = getHttpBitmap(danmu.avatar);
        }
        if (bitmap == null) {
            bitmap = getDefaultBitmap(R.drawable.ic_barrage_header);
        }

        CircleDrawable drawable = new CircleDrawable(mContext, bitmap);
        drawable.setBounds(0, 0, BITMAP_WIDTH, BITMAP_HEIGHT);
        createSpannable(drawable, danmu);
        danmaku.text = createSpannable(danmu);
        danmaku.padding = DANMU_PADDING;
        danmaku.priority = 0;
        danmaku.isLive = false;
        // Reads the field once, so the null check and the later calls use the same reference even
        // if destroy() clears the field in the meantime.
        IDanmakuView view = mDanmakuView;
        if (view == null) return;
        // The view's current time is read when each item is built, so download time also shifts
        // when an item appears.
        danmaku.time = view.getCurrentTime() + isStart * ADD_DANMU_TIME;
        danmaku.textSize = DANMU_TEXT_SIZE;
        danmaku.textColor = Color.WHITE;
        danmaku.textShadowColor = 0; // 重要：如果有图文混排，最好不要设置描边(设textShadowColor=0)，否则会进行两次复杂的绘制导致运行效率降低
        view.addDanmaku(danmaku);

    }


    /**
     * 在后台线程逐条加入弹幕,每条比前一条晚2秒出现
     */
    public void addDanmuList(final List<Danmu> list) {
        if (scheduledThreadPool.isShutdown()) return;
        scheduledThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // Item i is scheduled i × 2000 ms after the view time read while building it, so
                // items from one list appear about 2 s apart. A 10 ms pause separates the builds.
                for (int i = 0; i < list.size(); i++) {
                    addDanmu(list.get(i), i);
                    SystemClock.sleep(10);
                }

            }
        });
    }

    /**
     * Same construction as addDanmu(Danmu, int), but with priority 1, the live flag set, full
     * avatar opacity and no delay, so the item is scheduled at the view's current time.
     */
    public void addLiveDanmu(Danmu danmu) {
        BaseDanmaku danmaku = mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        Bitmap bitmap;
        if (danmu.avatar.trim().equals("")) {
            bitmap = getDefaultBitmap(R.drawable.ic_barrage_header);
        } else {
            bitmap = getHttpBitmap(danmu.avatar);
        }
        if (bitmap == null) {
            bitmap = getDefaultBitmap(R.drawable.ic_barrage_header);
        }
        CircleDrawable drawable = new CircleDrawable(mContext, bitmap);
        drawable.setBounds(0, 0, BITMAP_WIDTH, BITMAP_HEIGHT);
        drawable.setAlpha(255);
        createSpannable(drawable, danmu);
        danmaku.text = createSpannable(danmu);
        danmaku.padding = DANMU_PADDING;
        danmaku.priority = 1;  //// 一定会显示, 一般用于本机发送的弹幕
        IDanmakuView view = mDanmakuView;
        if (view == null) return;
        danmaku.time = view.getCurrentTime();
        danmaku.isLive = true;
        danmaku.textColor = Color.WHITE;
        danmaku.textSize = DANMU_TEXT_SIZE;
        danmaku.textShadowColor = 0; // 重要：如果有图文混排，最好不要设置描边(设textShadowColor=0)，否则会进行两次复杂的绘制导致运行效率降低
        view.addDanmaku(danmaku);

    }


    /**
     * Cache stuffer that keeps the spanned measurement, draws no text stroke, and paints a
     * background image behind each item.
     */
    private class BackgroundCacheStuffer extends SpannedCacheStuffer {

        final Paint paint = new Paint();

        @Override
        public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
            super.measure(danmaku, paint, fromWorkerThread);
        }

        @Override
        public void drawStroke(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {
        }

        @Override
        public void drawBackground(BaseDanmaku danmaku, Canvas canvas, float left, float top) {
            paint.setAntiAlias(true);
            paint.setColor(Color.WHITE);  // 颜色
            paint.setAlpha(255);   // 透明度

            BitmapFactory.Options opti = new BitmapFactory.Options();//输入图片的参数
            // Decodes the background resource with default options each time a background is
            // drawn.
            Bitmap bitmap2 = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_barrage_red_bg, opti);
            Rect r = new Rect(0, 0, bitmap2.getWidth(), bitmap2.getHeight());
            // Insets the target rectangle vertically by DANMU_PADDING_INNER and then extends the
            // bottom by 6 pixels; for example, top 0, paintHeight 100 and an inset of 30 give a
            // range from 30 to 76.
            RectF re = new RectF(left, top + DANMU_PADDING_INNER, danmaku.paintWidth + left, danmaku.paintHeight + top - DANMU_PADDING_INNER + 6);
            canvas.drawBitmap(bitmap2, r, re, paint);
        }
    }

    /**
     * Proxy passed with the cache stuffer. prepareDrawing does nothing, and releaseResource drops
     * spanned text so its drawables can be freed.
     */
    private BaseCacheStuffer.Proxy mCacheStufferAdapter = new BaseCacheStuffer.Proxy() {
        @Override
        public void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread) {
            if (danmaku.text instanceof Spanned) {

            }
        }

        @Override
        public void releaseResource(BaseDanmaku danmaku) {
            // 重要:清理含有ImageSpan的text中的一些占用内存的资源 例如drawable

            if (danmaku.text instanceof Spanned) {
                danmaku.text = "";
                danmaku.text = null;
            }
        }
    };

    /**
     * Releases the view and clears the field, which makes the add paths return before adding.
     * shutdownNow stops queued tasks and interrupts the running one, and this executor cannot be
     * reused.
     */
    public void destroy() {
        if (mDanmakuView != null)
            mDanmakuView.release();
        mDanmakuView = null;
        scheduledThreadPool.shutdownNow();
    }

    /**
     * Downloads the image with 6-second connect and read timeouts and scales it to the avatar
     * size. It returns null if the connection or the decoding fails, and the unscaled bitmap if
     * only the scaling throws; exceptions are printed and never rethrown.
     */
    public Bitmap getHttpBitmap(String url) {
        URL myFileUrl = null;
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            myFileUrl = new URL(url);
            conn = (HttpURLConnection) myFileUrl.openConnection();// 建立链接
            // Connect and read timeouts are 6 seconds.
            conn.setConnectTimeout(6000);
            conn.setReadTimeout(6000);
            is = conn.getInputStream();

            bitmap = BitmapFactory.decodeStream(is);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            Matrix m = new Matrix();

            float sx = (float) BITMAP_WIDTH / width; //计算缩放比例
            float sy = (float) BITMAP_HEIGHT / height; //计算缩放比例
            m.postScale(sx, sy); //设置缩放比例
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, m, true);
            is.close();//关闭流
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on both the success and failure paths, so the stream is closed and the
            // connection released in every case.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
            if (conn != null) conn.disconnect();
        }
        return bitmap;
    }


    public IDanmakuView getmDanmakuView() {
        return mDanmakuView;
    }

    /**
     * Required before any item can show: it stores the view and then prepares and starts it
     * through initDanmuView.
     */
    public void setDanmakuView(IDanmakuView mDanmakuView) {
        this.mDanmakuView = mDanmakuView;
        initDanmuView();
    }

    public void pause() {
        // Pausing is skipped until the view reports that it is prepared, and resume below also
        // requires the view to be paused.
        if (mDanmakuView != null && mDanmakuView.isPrepared())
            mDanmakuView.pause();
    }

    public void resume() {
        if (mDanmakuView != null && mDanmakuView.isPrepared() && mDanmakuView.isPaused()) {
            mDanmakuView.resume();
        }
    }

    public void hide() {
        if (mDanmakuView != null)
            mDanmakuView.hide();
    }

    public void show() {
        if (mDanmakuView != null)
            mDanmakuView.show();
    }

    /**
     * 弹幕开关：true 显示，false 隐藏
     */
    public void setOpinion(boolean open) {
        // Only toggles visibility through show or hide, so playback time keeps advancing while the
        // items are hidden.
        if (open) show(); else hide();
    }

    private void initDanmuView() {


        if (mDanmakuView != null) {

            mDanmakuView.setCallback(new DrawHandler.Callback() {
                @Override
                public void prepared() {
                    // Starts playback as soon as preparation completes; the other callbacks do
                    // nothing.
                    mDanmakuView.start();
                }

                @Override
                public void updateTimer(DanmakuTimer timer) {


                }

                @Override
                public void danmakuShown(BaseDanmaku danmaku) {
                }

                @Override
                public void drawingFinished() {

                }
            });
        }


        // The parser returns an empty Danmakus, so nothing is preloaded and every item comes from
        // the add methods.
        mDanmakuView.prepare(new BaseDanmakuParser() {

            @Override
            protected Danmakus parse() {
                return new Danmakus();
            }
        }, mDanmakuContext);


        // Turns on the view's drawing cache, which renders items through the cache stuffer
        // configured in initDanmuConfig.
        mDanmakuView.enableDanmakuDrawingCache(true);
    }


}
