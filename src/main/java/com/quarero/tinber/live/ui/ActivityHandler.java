/*
 * Turns integer message codes into work on the streaming activity, running each case on the thread
 * whose looper this handler was created on and reading or writing the activity's package-visible
 * fields and views directly. Other classes post these codes: CountdownTimerTask posts 1 and
 * EndPublishSubscriber posts 3 with an EndPublishInfor. Case 21 posts code 4 back through the
 * activity's handler. Many cases branch on auth_status: 1 drives liveCall and liveCallPoint, and
 * other values drive imgbtnLianmAu. Codes with no case are ignored.
 */
package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.tencent.TIMMessage;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.bean.live.EndPublishInfor;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.live.dialog.CallListActivity;
import com.quarero.tinber.live.dialog.SoundListActivity;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.utils.StringUtils;
import com.quarero.tinber.view.OnlyToast;

import org.greenrobot.eventbus.EventBus;

class ActivityHandler extends Handler {
    /**
     * Held for the handler's whole life, because every case works through this activity's fields.
     */
    final NewAudioStreamingActivity activity;

    ActivityHandler(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {

            case 1:
                // 如果时间大于0,则需要赋值给界面显示
                if (activity.downTime > 0) {
                    activity.mDataBinding.tvCountdown.setText(activity.downTime + "");
                    activity.downTime -= 1;

                    LogUtil.i("倒计时开始--" + activity.downTime + "秒");

                } else {
                    activity.animStart = false;
                    activity.mDataBinding.relativeBg.setVisibility(View.GONE);
                    activity.stopTimer();
                }

                break;


            case 2:
                // While showUnreadMsg is set, the chat list is neither refreshed nor scrolled
                // here.
                if (!activity.showUnreadMsg && activity.adapter != null) {
                    activity.adapter.refresh();    //增加数据源到界面中
                    activity.mDataBinding.listChattingHistory.smoothScrollToPosition(activity.adapter.getItemCount() - 1);
                }
                break;
            // msg.obj must be an EndPublishInfor. The activity finishes right after starting
            // LiveEndActivity, so going back does not return to the ended stream.
            case 3:
                final EndPublishInfor infor = (EndPublishInfor) msg.obj;
                Intent intent = new Intent(activity.mContext, LiveEndActivity.class);
                intent.putExtra(LiveEndActivity.INTENT_FLAG_LIVE_TITLE, infor);
                intent.putExtra("live_id", activity.live_id);
                activity.startActivity(intent);
                activity.finish();
                break;
            case 4:
                OnlyToast.show("你已被主播禁言");
                break;
            case 5:
                // The follow dialog appears only when a user is logged in and activityshow is
                // true.
                if (LoginSettings.hasLogin() && activity.activityshow) {
                    activity.myLFollowDialog(activity);
                }
                break;

            case 6:
                // The dialog's confirm action is FinishOnClickListener, which finishes the
                // activity.
                AppUtil.setLiveSureDialog(activity.mContext, "直播已断开，请检查您的网络", new FinishOnClickListener(this));
                break;
            case 7:
                // The join call needs a room token that is not empty plus liveInfo. The two
                // auth_status checks below run whether or not the join ran.
                if (activity.liveRoomToken != null && !StringUtils.isEmpty(activity.liveRoomToken.getRoom_token()) && activity.liveInfo != null) {
                    String customerid = LoginSettings.getCustomerID();
                    String roomName = activity.liveInfo.getConnect_room_name();
                    String roomToken = activity.liveRoomToken.getRoom_token();
                    activity.mRTCStreamingManager.a(customerid, roomName, roomToken, activity.startConferenceCallback);
                }
                if (activity.auth_status == 1) {
                    if (activity.mRTCStreamingManager != null) {
                        LogUtil.ii("连麦", "主播开启连麦推流");
                        activity.mRTCStreamingManager.g();
                    }
                }
                if (activity.auth_status == 1) {
                    activity.mDataBinding.liveCall.setImageResource(R.drawable.live_have_mai);
                }
                break;

            case 8:
                OnlyToast.show("听众已挂断");
                // Event 207 goes to EventBus subscribers after the toast.
                EventBus.getDefault().post(new AnyEvent<>(207, null));
                break;
            case 9:
                // Cases 9 and 10 swap imgbtnLianmAu between two icons, and only when auth_status
                // is not 1.
                if (activity.auth_status != 1) {
                    activity.mDataBinding.imgbtnLianmAu.setImageResource(R.drawable.live_have_mai);
                }
                break;
            case 10:
                if (activity.auth_status != 1) {
                    activity.mDataBinding.imgbtnLianmAu.setImageResource(R.drawable.live_telephone);
                }
                break;
            case 11:
                // The liveCallPoint badge shows only for auth_status 1, and only while
                // CallListActivity is not showing.
                if (activity.auth_status == 1) {
                    if (!CallListActivity.CallListActIsShowing) {
                        activity.mDataBinding.liveCallPoint.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 12:
                // Cases 12 and 13 add system notices only when auth_status is not 1.
                if (activity.auth_status != 1) {
                    activity.getNoticeMessage("cmd_sys_notice", "主播开启连麦啦，赶紧点击右下角连麦按钮来与主播进行连麦互动吧！");
                }
                break;
            case 13:
                if (activity.auth_status != 1) {
                    activity.getNoticeMessage("cmd_sys_notice", "主播已关闭连麦");
                }
                break;
            case 14:
                activity.lmInitListShow();
                break;
            case 15:
                OnlyToast.show((String) msg.obj);
                break;
            case 16:
                activity.tv_all_shells.setText(activity.myShells + "");
                break;
            case 17:
                SoundListActivity.image();
                break;
            case 20:
                // msg.obj must be a TIMMessage. It is passed to TimMsgManage on this handler's
                // thread.
                final TIMMessage message = (TIMMessage) msg.obj;
                activity.TimMsgManage(message);
                break;
            case 21:
                // msg.obj must be an Integer, or the unboxing cast throws. Code 10017 re-posts
                // code 4, which shows the muted toast. Other codes are dropped.
                int errorMsg = (int) msg.obj;
                if (errorMsg == 10017)//聊天室错误信息
                    activity.mHandler.sendEmptyMessage(4);
                break;
            case 30:
                activity.startPublishStreaming();
                break;
            case 31:
                // The banner shows only with showUnreadMsg set and a positive countUnread. Counts
                // up to 98 are shown exactly, and 99 or more show as 99+: 120 shows 99+.
                if (activity.showUnreadMsg && activity.countUnread > 0) {
                    activity.mDataBinding.linearUnread.setVisibility(View.VISIBLE);
                    if (activity.countUnread < 99)
                        activity.mDataBinding.tvCountUnreadmsg.setText(activity.countUnread + "条消息");
                    else
                        activity.mDataBinding.tvCountUnreadmsg.setText("99+条消息");
                } else {
                    activity.mDataBinding.linearUnread.setVisibility(View.GONE);
                }
                break;
            case 32:
                // The gift count label is reset to 1 only if the view exists.
                if (activity.tvGiftNumber != null)
                    activity.tvGiftNumber.setText("数量：" + 1);
                break;
            case 33:
                // Forwards the activity's progress value to subscribers as event 256.
                EventBus.getDefault().post(new AnyEvent<>(256, activity.progress));
                break;
        }
    }
}
