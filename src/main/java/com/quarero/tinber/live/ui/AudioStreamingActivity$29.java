/*
 * Handles the live-room init response and sets up the screen from it. On return code 1 it first
 * stores the room data, the live info and the red packet on the activity, because most later steps
 * read activity.liveInfo and activity.liveRoomInit. The steps after that cover the co-host handler
 * messages, the room token, the welcome notice, chat history, anchor image, follow flag, co-host
 * list, counters, rank badge and the top three gift avatars. Live status 1 starts a one-second
 * timer task, 2 shows the booking state and 9 shows the end dialog. Code -99 opens login, and any
 * other code shows the server message.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

import com.bumptech.glide.Glide;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.bean.live.info.GetLiveRoomInitResp;
import com.quarero.tinber.live.utils.EmMsgFlag;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.view.OnlyToast;

import java.util.Timer;

import rx.Subscriber;

class AudioStreamingActivity$29 extends Subscriber<GetLiveRoomInitResp> {
    final AudioStreamingActivity activity;

    AudioStreamingActivity$29(AudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onCompleted() {
    }

    public void onError(Throwable e) {
        // Errors only log and show a toast; no activity field or view is changed, so the screen
        // keeps whatever state it had before.
        LogUtil.ii("直播间初始化", "" + e);
        OnlyToast.show("网络异常，请稍后重试");
    }

    public void onNext(GetLiveRoomInitResp getLiveRoomInitResp) {
        // Return code 1 is the only path that touches the screen; the steps below call getData()
        // and getAnchor_info() without null checks, so both are expected in a successful response.
        if(getLiveRoomInitResp.getReturnCD() == 1) {
            activity.liveRoomInit = getLiveRoomInitResp.getData();
            activity.liveInfo = getLiveRoomInitResp.getData().getLive_info();
            activity.mRedPacket = getLiveRoomInitResp.getData().getRed_packet_info();
            // Connect status 0 clears the shared allow flag and posts handler message 10. Connect
            // status 1 together with live status 1 sets the flag and posts message 9. Any other
            // pairing leaves the flag as it was.
            if(activity.liveInfo != null && activity.auth_status != 1 && activity.auth_status != 1) {
                if(activity.liveInfo.getConnect_status() == 0) {
                    EmMsgFlag.anchorAllowLm = false;
                    activity.mHandler.sendEmptyMessage(10);
                }
                else if(activity.liveInfo.getConnect_status() == 1 && activity.liveInfo.getLive_status() == 1) {
                    EmMsgFlag.anchorAllowLm = true;
                    activity.mHandler.sendEmptyMessage(9);
                }
            }

            if(activity.liveInfo != null) {
                // Requests a token for the connect room name, but only when the response carried
                // live info.
                activity.getLiveRoomToken(activity.liveInfo.getConnect_room_name());
            }
            // welcomeNotice is set to true even when auth_status is not 0 and nothing was sent, so
            // the notice goes out at most once for this activity even if init runs again.
            if(!activity.welcomeNotice) {
                String welcomeText = "欢迎来到" + getLiveRoomInitResp.getData().getAnchor_info().getNick_name() + "的直播间！" +
                        "喜欢就关注主播第一时间获得开播提醒哦！礼物走一波！让主播感受到你的热情！" +
                        "为创造和谐的聊天环境，请不要发布违法、低俗、广告等违规内容，违反规定会被主播禁言哒！";
                // Only auth_status 0 gets the welcome text, sent as a cmd_sys_notice message.
                if(activity.auth_status == 0) {
                    activity.getNoticeMessage("cmd_sys_notice", welcomeText + "");
                }

                activity.welcomeNotice = true;
            }

            LogUtil.ii("腾讯IM", "历史消息1111111111");
            // Chat history is replayed only when the list is non-null and has at least one entry.
            if(activity.liveRoomInit.getChat_history() != null && activity.liveRoomInit.getChat_history().size() > 0) {
                activity.addTimLastMessage(activity.liveRoomInit.getChat_history());
            }

            activity.sendWelcomeMsg2();
            // An empty first-image string hides the anchor image container; otherwise Glide loads
            // that URL into the image view.
            if(getLiveRoomInitResp.getData().getFirst_image().length() > 0) {
                activity.mDataBinding.relativeAnchorImg.setVisibility(View.VISIBLE);
                Glide.with(activity.mContext).load(getLiveRoomInitResp.getData().getFirst_image()).into(activity.mDataBinding.MlImageView);
            }
            else {
                activity.mDataBinding.relativeAnchorImg.setVisibility(View.GONE);
            }

            // auth_status 1 forces the follow flag to true instead of reading is_follow from the
            // anchor info.
            if(activity.auth_status == 1) {
                activity.mDataBinding.setIsFollow(true);
            }
            else {
                activity.mDataBinding.setIsFollow(getLiveRoomInitResp.getData().getAnchor_info().is_follow());
            }

            if(activity.liveInfo != null) {
                // The co-host list is built from room_user_list and is skipped when there is no
                // live info.
                activity.initLianmaiList(activity.liveInfo.getRoom_user_list());
            }
            activity.needLeadFollowDialog();
            activity.mDataBinding.tvShells.setText("" + getLiveRoomInitResp.getData().getAnchor_info().getShells());
            activity.mDataBinding.tablet.setText("" + getLiveRoomInitResp.getData().getAnchor_info().getRoom_tablet());
            // Rank 0 shows a dash in white on the no_rank background. Any other rank, for example
            // 7, shows "7" in color_ffe410 on the rank background.
            if(getLiveRoomInitResp.getData().getAnchor_info().getRank() == 0) {
                activity.mDataBinding.tvRank.setText("—");
                activity.mDataBinding.tvRank.setBackgroundResource(R.drawable.no_rank);
                activity.mDataBinding.tvRank.setTextColor(activity.getResources().getColor(R.color.white));
            }
            else {
                activity.mDataBinding.tvRank.setText("" + getLiveRoomInitResp.getData().getAnchor_info().getRank());
                activity.mDataBinding.tvRank.setBackgroundResource(R.drawable.rank);
                activity.mDataBinding.tvRank.setTextColor(activity.getResources().getColor(R.color.color_ffe410));
            }

            // Rankings and notice are only stored here; this subscriber does not render them.
            activity.rankings = getLiveRoomInitResp.getData().getRankings();
            activity.notice = getLiveRoomInitResp.getData().getNotice();
            // A list of 3, 2 or 1 entries fills that many avatar slots in order and sets the
            // remaining slots to empty strings. A null list empties all three slots, and any other
            // size leaves the three bindings as they were.
            if(getLiveRoomInitResp.getData().getGift_top() != null) {
                if(getLiveRoomInitResp.getData().getGift_top().size() == 3) {
                    activity.mDataBinding.setFirst(getLiveRoomInitResp.getData().getGift_top().get(0).getHead_icon());
                    activity.mDataBinding.setSecond(getLiveRoomInitResp.getData().getGift_top().get(1).getHead_icon());
                    activity.mDataBinding.setThird(getLiveRoomInitResp.getData().getGift_top().get(2).getHead_icon());
                }
                else if(getLiveRoomInitResp.getData().getGift_top().size() == 2) {
                    activity.mDataBinding.setFirst(getLiveRoomInitResp.getData().getGift_top().get(0).getHead_icon());
                    activity.mDataBinding.setSecond(getLiveRoomInitResp.getData().getGift_top().get(1).getHead_icon());
                    activity.mDataBinding.setThird("");
                }
                else if(getLiveRoomInitResp.getData().getGift_top().size() == 1) {
                    activity.mDataBinding.setFirst(getLiveRoomInitResp.getData().getGift_top().get(0).getHead_icon());
                    activity.mDataBinding.setSecond("");
                    activity.mDataBinding.setThird("");
                }
            }
            else {
                activity.mDataBinding.setFirst("");
                activity.mDataBinding.setSecond("");
                activity.mDataBinding.setThird("");
            }

            if(activity.liveInfo == null) {
                // Without live info there is no status to apply.
            }
            else if(getLiveRoomInitResp.getData().getLive_info().getLive_status() == 1) {
                // For auth_status 0 the last played live is saved with flag 1 and flowDialog is
                // shown. Live type "1" always stops the player before that. Other types decide
                // about the player as described below.
                if(activity.auth_status == 0) {
                    if(activity.getLiveType().equals("1")) {
                        activity.mPlayerHelper.stop();
                        PlayerSettings.saveLastPlayLive(activity.liveInfo, activity.getLiveUrl(), activity.getRoomId(), activity.getCustomerId(),
                                getLiveRoomInitResp.getData().getAnchor_info().getNick_name(), 1, activity.getLiveType(), activity.getLiveChannelId());
                        activity.flowDialog();
                    }
                    else {
                        // With a non-empty live URL and the "playerbar" extra, a player that is
                        // already playing keeps going and the binding is marked playing, while an
                        // idle one is stopped. Without that extra the player is stopped; with an
                        // empty URL the player is left untouched.
                        if(activity.getLiveUrl().length() > 0) {
                            if("playerbar".equals(activity.getPlayerbar())) {
                                if(!activity.mPlayerHelper.isPlaying()) {
                                    activity.mPlayerHelper.stop();
                                }
                                else {
                                    activity.mDataBinding.setIsPlaying(true);
                                }
                            }
                            else {
                                activity.mPlayerHelper.stop();
                            }
                        }

                        PlayerSettings.saveLastPlayLive(activity.liveInfo, activity.getLiveUrl(), activity.getRoomId(), activity.getCustomerId(),
                                getLiveRoomInitResp.getData().getAnchor_info().getNick_name(), 1, activity.getLiveType(), activity.getLiveChannelId());
                        activity.flowDialog();
                    }
                }
                else {
                    // Any auth_status other than 0 only stops the player, with no save and no
                    // dialog.
                    activity.mPlayerHelper.stop();
                }

                // Any earlier task and timer are cancelled and dropped first, so a repeated init
                // never leaves two per-second tasks running.
                if(activity.timerTask != null) {
                    activity.timerTask.cancel();
                    activity.timerTask = null;
                }

                if(activity.timer != null) {
                    activity.timer.cancel();
                    activity.timer = null;
                }

                if(activity.timer == null) {
                    activity.timer = new Timer();
                }

                // runs every second while the live is on air
                activity.timerTask = new AudioStreamingActivity$29$1(this, getLiveRoomInitResp);
                // A delay of 0 runs the first tick at once; later ticks follow every 1000 ms on
                // the Timer's own thread, not the UI thread.
                activity.timer.schedule(activity.timerTask, 0, 1000);
                // myLiveStatus 1 marks the room as on air; the booking branch sets it to 0.
                activity.myLiveStatus = 1;
                activity.mDataBinding.setIsPlaying(true);
            }
            else if(getLiveRoomInitResp.getData().getLive_info().getLive_status() == 2) {
                // Status 2 is the booking state: trailer() runs, the anchor time shows the booking
                // label and the playing flag is cleared.
                activity.trailer();
                activity.mDataBinding.tvAnchorTime.setText("预约中");
                activity.myLiveStatus = 0;
                activity.mDataBinding.setIsPlaying(false);
            }
            else if(getLiveRoomInitResp.getData().getLive_info().getLive_status() == 9) {
                // The end dialog is created once and reused, and show() is skipped while it is
                // already visible, so repeated inits do not stack dialogs; this branch changes
                // neither myLiveStatus nor the playing flag.
                if(activity.liveEndDialog == null) {
                    activity.liveEndDialog = AppUtil.setLiveEndDialog2(activity);
                }

                if(!activity.liveEndDialog.isShowing()) {
                    activity.liveEndDialog.show();
                }

                activity.mDataBinding.tvAnchorTime.setText("休息中");
            }

            activity.mDataBinding.setHeadImageUrl(getLiveRoomInitResp.getData().getAnchor_info().getHead_icon());
            activity.mDataBinding.setName(getLiveRoomInitResp.getData().getAnchor_info().getNick_name());
            // initRedPacket runs last and relies on mRedPacket, which was assigned at the top of
            // this branch.
            activity.initRedPacket();
        }
        else if(getLiveRoomInitResp.getReturnCD() == -99) {
            AppUtil.openLoginActivity(activity.mContext);
        }
        else {
            OnlyToast.show(getLiveRoomInitResp.getMessage());
        }
    }
}
