/*
 * Scroll listener on the chat list that decides whether the unread-message banner should show.
 * When the list can no longer scroll toward the end, it clears showUnreadMsg and countUnread. An
 * upward drag of more than 20 pixels sets showUnreadMsg. Every scroll posts message 31 so the
 * activity's handler updates the banner.
 */
package com.quarero.tinber.live.ui;

import android.support.v7.widget.RecyclerView;

import com.quarero.tinber.utils.LogUtil;

class RadioAudioStreamingActivity$16 extends RecyclerView.OnScrollListener {

RadioAudioStreamingActivity$16(RadioAudioStreamingActivity activity) {
	super();
	this.activity = activity;
}


@Override
public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
    LogUtil.ii("聊天", "滑动停止：newState=" + newState);
}
@Override
public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    LogUtil.ii("聊天", "滑动距离：dx=" + dx + "   dy=" + dy);
    final boolean CHECK_SCROLL_UP = recyclerView.canScrollVertically(1);
    final boolean CHECK_SCROLL_DOWN = recyclerView.canScrollVertically(-1);
    LogUtil.ii("聊天", "CHECK_SCROLL_UP: " + CHECK_SCROLL_UP);
    LogUtil.ii("聊天", "CHECK_SCROLL_DOWN: " + CHECK_SCROLL_DOWN);
    if(!CHECK_SCROLL_UP){
        //没有可滑动的内容；是底部
        activity.showUnreadMsg = false;
        activity.countUnread = 0;
    }else{
        //有可滑动的内容
        final int scrollMarge = -20;//向上滑动的距离
        // Example: dy = -25 sets the flag, dy = -20 does not, and a smaller movement leaves the
        // flag as it was.
        if(dy < scrollMarge)activity.showUnreadMsg = true;
    }
    activity.mHandler.sendEmptyMessage(31);
}
	private final RadioAudioStreamingActivity activity;

}
