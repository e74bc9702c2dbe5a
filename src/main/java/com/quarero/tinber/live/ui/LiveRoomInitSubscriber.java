/*
 * Applies the live-room initialization response to the activity, reading and writing its
 * package-visible fields. On return code 1 it stores the room data and sets the admin label and
 * link-mic flag. It then posts a welcome notice and fills in follow state, chat history, rank,
 * top-three senders and the anchor header. It joins the chat room when the user is logged in,
 * saves the room as the last played live, and starts playback, the trailer or the ended state
 * according to live status. Return code -99 opens login, other codes show the server message, and
 * completion and errors are only logged.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.bean.live.info.GetLiveRoomInitResp;
import com.quarero.tinber.live.tim.TimUtils;
import com.quarero.tinber.live.utils.EmMsgFlag;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.player.utils.NotNetPlay;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.view.OnlyToast;

import rx.Subscriber;

class LiveRoomInitSubscriber extends Subscriber<GetLiveRoomInitResp> {
    final RadioAudioStreamingActivity activity;

    LiveRoomInitSubscriber(RadioAudioStreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        LogUtil.e("电台直播间：初始化", "完成");
    }

    @Override
    public void onError(Throwable e) {
        // Errors are only logged, so the room UI keeps whatever state it had before.
        LogUtil.e("电台直播间：初始化Erroe", "e=" + e.toString());
    }

    @Override
    public void onNext(GetLiveRoomInitResp resp) {
        if (resp.getReturnCD() == 1) {
            LogUtil.e("电台直播间：初始化", "解决");
            // liveRoomInit and liveInfo are stored on the activity first because later steps in
            // this method read them from there.
            activity.liveRoomInit = resp.getData();
            // An is_admin value of 1 sets myStatus to the admin label; any other value leaves
            // myStatus unchanged.
            if (activity.liveRoomInit.getIs_admin() == 1) {
                activity.myStatus = "管理员";
            }
            activity.liveInfo = resp.getData().getLive_info();

            // A null live_info skips this connect-status check and also the status and interaction
            // blocks further down.
            if (activity.liveInfo != null) {
                if (activity.auth_status != 1 && activity.auth_status != 1) {
                    // Connect status 0 turns the static anchorAllowLm flag off and 1 turns it on;
                    // any other value leaves the shared flag as it was.
                    if (activity.liveInfo.getConnect_status() == 0) {
                        EmMsgFlag.anchorAllowLm = false;
                    } else if (activity.liveInfo.getConnect_status() == 1) {
                        EmMsgFlag.anchorAllowLm = true;
                    }
                }
            }

            // The welcome text includes the anchor's nick name and is posted as a cmd_sys_notice
            // message.
            String notice_content = "欢迎来到" + resp.getData().getAnchor_info().getNick_name() + "的直播间！喜欢就关注主播第一时间获得开播提醒哦！礼物走一波！让主播感受到你的热情！为创造和谐的聊天环境，请不要发布违法、低俗、广告等违规内容，违反规定会被主播禁言哒！";
            activity.getNoticeMessage("cmd_sys_notice", "" + notice_content);

            //判断是否关注
            if (activity.auth_status == 1) {
                // When auth_status is 1 the room always shows as followed, without reading the
                // anchor's is_follow flag.
                activity.mDataBinding.setIsFollow(true);
            } else {
                boolean isFollow = resp.getData().getAnchor_info().is_follow();
                activity.mDataBinding.setIsFollow(isFollow);
            }

            // History is added only when present and non-empty, so a null list never reaches
            // addTimLastMessage.
            if (activity.liveRoomInit.getChat_history() != null && activity.liveRoomInit.getChat_history().size() > 0) { //列表添加消息
                activity.addTimLastMessage(activity.liveRoomInit.getChat_history());
            }

            //加入聊天室
            if (LoginSettings.hasLogin()) {
                // Joining the chat room requires a login; guests still get the rest of the setup.
                TimUtils.getInstance(((RadioAudioStreamingActivity) activity).mContext).sendUserJoinIn(activity.roomId);
            }


            // Records this room, its play URL, the anchor's customer id and nick name as the last
            // played live.
            PlayerSettings.saveLastPlayLive(activity.liveInfo, activity.play_url, activity.roomId, activity.getCustomerId(), resp.getData().getAnchor_info().getNick_name(), -99, "", "");

            activity.needLeadFollowDialog();

            activity.mDataBinding.tvShells.setText("" + resp.getData().getAnchor_info().getShells());
            // Rank 0 shows a dash in white on the no_rank background; any other rank shows its
            // number in the highlight colour, so rank 3 shows "3".
            if (resp.getData().getAnchor_info().getRank() == 0) {
                activity.mDataBinding.tvRank.setText("—");
                activity.mDataBinding.tvRank.setBackgroundResource(R.drawable.no_rank);
                activity.mDataBinding.tvRank.setTextColor(activity.getResources().getColor(R.color.white));
            } else {
                activity.mDataBinding.tvRank.setText("" + resp.getData().getAnchor_info().getRank());
                activity.mDataBinding.tvRank.setBackgroundResource(R.drawable.rank);
                activity.mDataBinding.tvRank.setTextColor(activity.getResources().getColor(R.color.color_ffe410));
            }

            // rankings and notice are stored on the activity; this class does not read them again.
            activity.rankings = resp.getData().getRankings();
            activity.notice = resp.getData().getNotice();

            // Fills the three top-sender avatars from gift_top and uses an empty string for
            // missing places: a list of two sets first and second and clears third. A null list
            // clears all three, and a list of any other size, such as 0 or 4, leaves all three
            // unchanged.
            if (resp.getData().getGift_top() != null) {
                if (resp.getData().getGift_top().size() == 3) {
                    activity.mDataBinding.setFirst(resp.getData().getGift_top().get(0).getHead_icon());
                    activity.mDataBinding.setSecond(resp.getData().getGift_top().get(1).getHead_icon());
                    activity.mDataBinding.setThird(resp.getData().getGift_top().get(2).getHead_icon());
                } else if (resp.getData().getGift_top().size() == 2) {
                    activity.mDataBinding.setFirst(resp.getData().getGift_top().get(0).getHead_icon());
                    activity.mDataBinding.setSecond(resp.getData().getGift_top().get(1).getHead_icon());
                    activity.mDataBinding.setThird("");
                } else if (resp.getData().getGift_top().size() == 1) {
                    activity.mDataBinding.setFirst(resp.getData().getGift_top().get(0).getHead_icon());
                    activity.mDataBinding.setSecond("");
                    activity.mDataBinding.setThird("");
                }
            } else {
                activity.mDataBinding.setFirst("");
                activity.mDataBinding.setSecond("");
                activity.mDataBinding.setThird("");
            }

            // Live status 1 starts playback when auth_status is 0 and schedules the timer task.
            // Status 2 shows the trailer with the booking label, status 9 shows the live-end
            // dialog with the resting label, and other values change nothing.
            if (activity.liveInfo == null) {
                // Without live info there is no status to apply.
            } else if (resp.getData().getLive_info().getLive_status() == 1) {
                if (activity.auth_status == 0) {
                    // When a play URL is set, the player is stopped before it is handed to
                    // NotNetPlay.play.
                    if (activity.play_url.length() > 0) {
                        activity.mPlayerHelper.stop();
                    }
                    NotNetPlay.play(activity, activity.mPlayerHelper);
                }
                // The task runs at once and then every 1000 ms on timer1; each init response
                // creates a new task and stores it in timerTask.
                activity.timerTask = new LiveRoomInitTimerTask(this, resp);
                activity.timer1.schedule(activity.timerTask, 0, 1000);
            } else if (resp.getData().getLive_info().getLive_status() == 2) {
                activity.trailer();
                activity.mDataBinding.tvAnchorTime.setText("预约中");
            } else if (resp.getData().getLive_info().getLive_status() == 9) {
                AppUtil.setLiveEndDialog(activity);
                activity.mDataBinding.tvAnchorTime.setText("休息中");
            }

            // The header avatar and name are set whether or not live_info is present.
            activity.mDataBinding.setHeadImageUrl(resp.getData().getAnchor_info().getHead_icon());
            activity.mDataBinding.setName(resp.getData().getAnchor_info().getNick_name());
            // A non-empty has_interaction value shows relativeAnchorLmTwice and an empty one hides
            // it; both cases pass the value on as the interaction icon.
            if (activity.liveInfo == null) {
                // Without live info the interaction block is left as it is.
            } else if (resp.getData().getLive_info().getHas_interaction().length() > 0) {
                activity.mDataBinding.setInteractionIcon(resp.getData().getLive_info().getHas_interaction());
                activity.mDataBinding.relativeAnchorLmTwice.setVisibility(View.VISIBLE);
            } else {
                activity.mDataBinding.setInteractionIcon(resp.getData().getLive_info().getHas_interaction());
                activity.mDataBinding.relativeAnchorLmTwice.setVisibility(View.GONE);
            }
        } else if (resp.getReturnCD() == -99) {
            // Return code -99 opens the login screen without applying any room data.
            AppUtil.openLoginActivity(((RadioAudioStreamingActivity) activity).mContext);
        } else {
            OnlyToast.show(resp.getMessage());
        }
    }
}
