/*
 * Scroll listener on the chat list that keeps the activity's unread-message state in line with the
 * scroll position. After every scroll callback it sends message 31 to mHandler, whether or not the
 * state changed. Scroll-state changes are only logged.
 */
package com.quarero.tinber.live.ui;

import android.support.v7.widget.RecyclerView;

import com.quarero.tinber.utils.LogUtil;

class NewAudioStreamingActivity$26 extends RecyclerView.OnScrollListener {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$26(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LogUtil.ii("聊天", "滑动距离：dx=" + dx + "   dy=" + dy);
        // canScrollVertically(1) tests for more content below, so a false canScrollUp means the
        // list sits at its bottom.
        boolean canScrollUp = recyclerView.canScrollVertically(1);
        boolean canScrollDown = recyclerView.canScrollVertically(-1);
        LogUtil.ii("聊天", "CHECK_SCROLL_UP: " + canScrollUp);
        LogUtil.ii("聊天", "CHECK_SCROLL_DOWN: " + canScrollDown);
        // At the bottom of the list the unread state is cleared; a clear upward scroll shows the unread hint
        if (!canScrollUp) {
            activity.showUnreadMsg = false;
            activity.countUnread = 0;
        } else if (dy < -20) {
            activity.showUnreadMsg = true;
        }
        activity.mHandler.sendEmptyMessage(31);
    }

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        LogUtil.ii("聊天", "滑动停止：newState=" + newState);
    }
}
