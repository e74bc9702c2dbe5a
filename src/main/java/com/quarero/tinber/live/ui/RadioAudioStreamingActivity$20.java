/*
 * Handler that turns numbered messages from the countdown timer, the chat scroll listener and the
 * end-live subscriber into UI changes. Each case reads and writes activity fields such as
 * downTime, showUnreadMsg, countUnread and adapter directly, so senders set those fields and post
 * a code. Code 21 may chain to code 4, and code 3 leaves the room.
 */
package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.tencent.TIMMessage;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.bean.live.EndPublishInfor;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.view.OnlyToast;

class RadioAudioStreamingActivity$20 extends Handler {

RadioAudioStreamingActivity$20(RadioAudioStreamingActivity activity) {
	super();
	this.activity = activity;
}


@Override
public void handleMessage(Message msg) {
    switch (msg.what) {
        // Countdown tick: shows downTime, then decrements it, so a start value of 3 displays 3, 2
        // and 1, and the fourth tick hides relativeBg and stops the timer.
        case 1: {
            if (activity.downTime > 0) {
                activity.mDataBinding.tvCountdown.setText(activity.downTime + "");
                activity.downTime--;
                LogUtil.i("倒计时开始--" + activity.downTime + "秒");
            } else {
                activity.animStart = false;
                activity.mDataBinding.relativeBg.setVisibility(View.GONE);
                activity.stopTimer();
            }
            break;
        }
        case 2:
            // New chat content is auto-scrolled only while showUnreadMsg is false, so a user
            // reading older messages is not pulled down.
            if(!activity.showUnreadMsg && activity.adapter != null){
                activity.adapter.refresh();
                activity.mDataBinding.listChattingHistory.smoothScrollToPosition(activity.adapter.getItemCount() - 1);
            }
            break;
        case 5: {
            // The follow dialog appears only for a logged-in user while activityshow is set.
            if (LoginSettings.hasLogin() && activity.activityshow)
                activity.myLFollowDialog(activity);
            break;
        }
        case 16:
            activity.tv_all_shells.setText(activity.myShells + "");
            break;
        case 20: {
            TIMMessage timMessage = (TIMMessage) msg.obj;
            activity.TimMsgManage(timMessage);
            break;
        }
        case 21:
            Integer callBackCode = (Integer) msg.obj;
            // Only callback code 10017 is acted on; it is forwarded as message 4, the muted toast.
            if(callBackCode == 10017){
                activity.mHandler.sendEmptyMessage(4);
            }
            break;
        case 3: {
            // Opens LiveEndActivity with the end data from the end-live subscriber and the live
            // id, then finishes this activity.
            EndPublishInfor endPublishInfor = (EndPublishInfor) msg.obj;
            Intent intent = new Intent(activity.mContext, LiveEndActivity.class);
            intent.putExtra(LiveEndActivity.INTENT_FLAG_LIVE_TITLE, endPublishInfor);
            intent.putExtra("live_id", activity.live_id);
            activity.startActivity(intent);
            activity.finish();
            break;
        }
        case 31:
            // Counts from 99 up show "99+": 42 unread shows "42条消息", while 99 shows "99+条消息".
            if(activity.showUnreadMsg && activity.countUnread > 0){
                activity.mDataBinding.linearUnread.setVisibility(View.VISIBLE);
                if(activity.countUnread < 99){
                    activity.mDataBinding.tvCountUnreadmsg.setText(activity.countUnread + "条消息");
                }else{
                    activity.mDataBinding.tvCountUnreadmsg.setText("99+条消息");
                }
            }else{
                activity.mDataBinding.linearUnread.setVisibility(View.GONE);
            }
            break;
        case 4:
            OnlyToast.show("你已被主播禁言");
            break;
        case 6:
            AppUtil.setLiveSureDialog(activity.mContext, "直播已断开，请检查您的网络", new RadioAudioStreamingActivity$20$1(this));
            break;
    }
}
	
	
	
	
	
	
	final RadioAudioStreamingActivity activity;

}
