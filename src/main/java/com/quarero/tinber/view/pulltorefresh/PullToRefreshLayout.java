/*
 * Moves its first three children together as one strip offset by the current pull distance:
 * dragging down past the header's height arms a refresh, dragging up past the footer's height arms
 * a load, and lifting the finger fires the listener. The state goes from INIT to a release state,
 * then REFRESHING or LOADING, then DONE once refreshFinish or loadmoreFinish is called, and each
 * change is passed to the header or footer when it implements the matching interface. A
 * main-thread Runnable eases the offset toward its resting point: the header's height while
 * refreshing, minus the footer's height while loading, zero otherwise. The host must call a finish
 * method after each refresh or load, or the strip stays open and further pulls are ignored.
 */
package com.quarero.tinber.view.pulltorefresh;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Pull down to refresh and pull up to load more. Children in order: the header (a PullToRefresh),
 * the content (a Pullable) and the footer (a PullToLoadMore).
 */
public class PullToRefreshLayout extends RelativeLayout {
    /**
     * Result codes for refreshFinish and loadmoreFinish; any value other than SUCCEED is treated
     * as a failure.
     */
    public static final int SUCCEED = 0;
    public static final int FAIL = 1;

    private static final int INIT = 0;
    private static final int RELEASE_TO_REFRESH = 1;
    private static final int REFRESHING = 2;
    private static final int RELEASE_TO_LOAD = 3;
    private static final int LOADING = 4;
    private static final int DONE = 5;

    private int state = INIT;
    private OnRefreshListener mListener;
    private float lastY;
    /** 下拉距离（>=0）与上拉距离（<=0） */
    private float pullDownY;
    private float pullUpY;
    /**
     * Default thresholds in pixels, replaced by the header and footer heights once they measure
     * above zero.
     */
    private float refreshDist = 200;
    private float loadmoreDist = 200;
    /**
     * True while the current drag moves the strip instead of the content.
     */
    private boolean pulling;

    private View headView;
    private View pullableView;
    private View loadmoreView;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable backRunnable = new Runnable() {
        @Override
        public void run() {
            // Resting points: the header stays shown while refreshing, the footer stays shown
            // while loading, and otherwise both distances return to zero.
            float targetDown = state == REFRESHING ? refreshDist : 0;
            float targetUp = state == LOADING ? -loadmoreDist : 0;
            pullDownY = approach(pullDownY, targetDown);
            pullUpY = approach(pullUpY, targetUp);
            requestLayout();
            // Reposts itself every 10ms until both distances reach their targets; a DONE strip
            // that has closed goes back to INIT.
            if (pullDownY != targetDown || pullUpY != targetUp) {
                mHandler.postDelayed(this, 10);
            } else if (state == DONE) {
                changeState(INIT);
            }
        }
    };

    public PullToRefreshLayout(Context context) {
        super(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private static float approach(float value, float target) {
        // Each step covers a fifth of the remaining distance but at least 8px; e.g. from 200
        // toward 0 it goes 160, 128, 102.4 and so on, then snaps to 0 once within one step.
        float step = Math.max(8, Math.abs(value - target) / 5);
        if (Math.abs(value - target) <= step) {
            return target;
        }
        return value > target ? value - step : value + step;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    /**
     * Skips unchanged states so the header or footer is not notified again on every move event.
     */
    private void moveState(int to) {
        if (state != to) {
            changeState(to);
        }
    }

    private void changeState(int to) {
        state = to;
        // Header and footer get callbacks only when they implement the matching interface.
        PullToRefresh head = headView instanceof PullToRefresh ? (PullToRefresh) headView : null;
        PullToLoadMore more = loadmoreView instanceof PullToLoadMore ? (PullToLoadMore) loadmoreView : null;
        switch (to) {
            case INIT:
                if (head != null) head.onInit();
                if (more != null) more.onInit();
                break;
            case RELEASE_TO_REFRESH:
                if (head != null) head.onReleaseToRefresh();
                break;
            case REFRESHING:
                if (head != null) head.onRefreshing();
                break;
            case RELEASE_TO_LOAD:
                if (more != null) more.onReleaseToLoadMore();
                break;
            case LOADING:
                if (more != null) more.onLoading();
                break;
            default:
                break;
        }
    }

    /** 刷新结束：SUCCEED或FAIL */
    public void refreshFinish(int refreshResult) {
        if (headView instanceof PullToRefresh) {
            if (refreshResult == SUCCEED) {
                ((PullToRefresh) headView).onRefreshSuccess();
            } else {
                ((PullToRefresh) headView).onRefreshFail();
            }
        }
        finish();
    }

    /** 加载更多结束：SUCCEED或FAIL */
    public void loadmoreFinish(int refreshResult) {
        if (loadmoreView instanceof PullToLoadMore) {
            if (refreshResult == SUCCEED) {
                ((PullToLoadMore) loadmoreView).onLoadSuccess();
            } else {
                ((PullToLoadMore) loadmoreView).onLoadingFail();
            }
        }
        finish();
    }

    /**
     * If the strip is still open it stays in DONE for 500ms, which blocks pulling while the result
     * shows, and then eases closed; otherwise it returns to INIT at once.
     */
    private void finish() {
        mHandler.removeCallbacks(backRunnable);
        if (pullDownY > 0 || pullUpY < 0) {
            state = DONE;
            mHandler.postDelayed(backRunnable, 500);
        } else {
            changeState(INIT);
        }
    }

    /** 界面销毁时停止动画 */
    public void onActivityDestroy() {
        // Drops any pending easing step so the Runnable does not run after the screen is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    private boolean canPullDown() {
        // Without a Pullable content view no new pull can start.
        return pullableView instanceof Pullable && ((Pullable) pullableView).canPullDown();
    }

    private boolean canPullUp() {
        return pullableView instanceof Pullable && ((Pullable) pullableView).canPullUp();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                pulling = false;
                // Stops any easing so the finger takes over from the current offset.
                mHandler.removeCallbacks(backRunnable);
                break;
            case MotionEvent.ACTION_MOVE:
                // Half of the finger movement is applied: a 100px drag moves the strip 50px.
                float dy = (ev.getY() - lastY) / 2;
                lastY = ev.getY();
                // No pulling during a refresh, a load or the result pause; the events still reach
                // the children.
                if (state == REFRESHING || state == LOADING || state == DONE) {
                    break;
                }
                // A pull down that has started continues even if the content could no longer pull;
                // a new one needs downward motion, no open pull up, and content that can pull
                // down. Clamping at 0 stops a reversed drag at rest instead of crossing into a
                // pull up.
                if (pullDownY > 0 || (pullUpY == 0 && dy > 0 && canPullDown())) {
                    pullDownY = Math.max(0, pullDownY + dy);
                    pulling = true;
                    moveState(pullDownY >= refreshDist ? RELEASE_TO_REFRESH : INIT);
                } else if (pullUpY < 0 || (dy < 0 && canPullUp())) {
                    pullUpY = Math.min(0, pullUpY + dy);
                    pulling = true;
                    moveState(-pullUpY >= loadmoreDist ? RELEASE_TO_LOAD : INIT);
                } else {
                    pulling = false;
                }
                if (pulling) {
                    requestLayout();
                    // The children receive a cancel instead, so the drag does not also scroll or
                    // click them.
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release past a threshold starts the refresh or load; in every case the
                // Runnable then eases the strip to its resting point.
                if (state == RELEASE_TO_REFRESH) {
                    changeState(REFRESHING);
                    if (mListener != null) mListener.onRefresh(this);
                } else if (state == RELEASE_TO_LOAD) {
                    changeState(LOADING);
                    if (mListener != null) mListener.onLoadMore(this);
                }
                mHandler.post(backRunnable);
                break;
            default:
                break;
        }
        // Events always reach the children, and returning true keeps the rest of the gesture
        // coming here.
        super.dispatchTouchEvent(ev);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // With fewer than three children the plain RelativeLayout layout is used.
        if (getChildCount() < 3) {
            super.onLayout(changed, l, t, r, b);
            return;
        }
        // Header, content and footer are taken once, by position, on the first layout with three
        // children.
        if (headView == null) {
            headView = getChildAt(0);
            pullableView = getChildAt(1);
            loadmoreView = getChildAt(2);
            changeState(INIT);
        }
        // The threshold equals the header height, so a refresh arms only once the header is fully
        // shown.
        if (headView.getMeasuredHeight() > 0) {
            refreshDist = headView.getMeasuredHeight();
        }
        if (loadmoreView.getMeasuredHeight() > 0) {
            loadmoreDist = loadmoreView.getMeasuredHeight();
        }
        // A positive offset moves everything down to reveal the header, a negative one moves it up
        // to reveal the footer; e.g. pullDownY 150 with a 200px header places the header from -50
        // to 150 and the content from 150.
        int offset = (int) (pullDownY + pullUpY);
        headView.layout(0, offset - headView.getMeasuredHeight(), headView.getMeasuredWidth(), offset);
        pullableView.layout(0, offset, pullableView.getMeasuredWidth(), offset + pullableView.getMeasuredHeight());
        int bottom = offset + pullableView.getMeasuredHeight();
        loadmoreView.layout(0, bottom, loadmoreView.getMeasuredWidth(), bottom + loadmoreView.getMeasuredHeight());
    }

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }
}
