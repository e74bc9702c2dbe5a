package com.quarero.tinber.live.ui;

import android.support.v7.widget.RecyclerView;

import com.quarero.tinber.utils.LogUtil;

/**
 * Watches the chat list position to drive the unread-message hint.
 */
class NewAudioStreamingActivity$26 extends RecyclerView.OnScrollListener {
    final NewAudioStreamingActivity this$0;

    NewAudioStreamingActivity$26(NewAudioStreamingActivity this$0) {
        this.this$0 = this$0;
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LogUtil.ii("聊天", "滑动距离：dx=" + dx + "   dy=" + dy);
        // canScrollVertically(1) is false once the list is at its bottom, so canScrollUp really
        // means more content below.
        boolean canScrollUp = recyclerView.canScrollVertically(1);
        boolean canScrollDown = recyclerView.canScrollVertically(-1);
        LogUtil.ii("聊天", "CHECK_SCROLL_UP: " + canScrollUp);
        LogUtil.ii("聊天", "CHECK_SCROLL_DOWN: " + canScrollDown);
        // At the bottom of the list the unread state is cleared; a clear upward scroll shows the unread hint
        if (!canScrollUp) {
            this.this$0.showUnreadMsg = false;
            this.this$0.countUnread = 0;
        } else if (dy < -20) {
            // Only an upward move of more than 20 px per callback sets the hint; smaller moves
            // leave it unchanged.
            this.this$0.showUnreadMsg = true;
        }
        // Message 31 is sent on every scroll callback, including at the bottom.
        this.this$0.mHandler.sendEmptyMessage(31);
    }

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        LogUtil.ii("聊天", "滑动停止：newState=" + newState);
    }
}
