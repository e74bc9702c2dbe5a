package com.quarero.tinber.live.ui;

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

/**
 * Applies the live-room init response. Return code 1 fills the room state and the screen, -99
 * opens login, and any other code shows the server message as a toast.
 */
class AudioStreamingActivity$29 extends Subscriber<GetLiveRoomInitResp> {
    final /* synthetic */ AudioStreamingActivity this$0;

    AudioStreamingActivity$29(AudioStreamingActivity this$0) {
        this.this$0 = this$0;
    }

    public void onCompleted() {
    }

    public void onError(Throwable e) {
        LogUtil.ii("直播间初始化", "" + e);
        OnlyToast.show("网络异常，请稍后重试");
    }

    public void onNext(GetLiveRoomInitResp getLiveRoomInitResp) {
        if(getLiveRoomInitResp.getReturnCD() == 1) {
            this$0.liveRoomInit = getLiveRoomInitResp.getData();
            this$0.liveInfo = getLiveRoomInitResp.getData().getLive_info();
            this$0.mRedPacket = getLiveRoomInitResp.getData().getRed_packet_info();
            // Handler message 10 is sent for connect status 0, and message 9 for connect status 1
            // with live status 1. Any other combination leaves anchorAllowLm unchanged.
            if(this$0.liveInfo != null && this$0.auth_status != 1 && this$0.auth_status != 1) {
                if(this$0.liveInfo.getConnect_status() == 0) {
                    EmMsgFlag.anchorAllowLm = false;
                    this$0.mHandler.sendEmptyMessage(10);
                }
                else if(this$0.liveInfo.getConnect_status() == 1 && this$0.liveInfo.getLive_status() == 1) {
                    EmMsgFlag.anchorAllowLm = true;
                    this$0.mHandler.sendEmptyMessage(9);
                }
            }

            this$0.getLiveRoomToken(this$0.liveInfo.getConnect_room_name());
            // welcomeNotice makes this block run once per activity. The flag is set even when
            // auth_status is not 0, so later responses post no notice.
            if(!this$0.welcomeNotice) {
                String welcomeText = "欢迎来到" + getLiveRoomInitResp.getData().getAnchor_info().getNick_name() + "的直播间！" +
                        "喜欢就关注主播第一时间获得开播提醒哦！礼物走一波！让主播感受到你的热情！" +
                        "为创造和谐的聊天环境，请不要发布违法、低俗、广告等违规内容，违反规定会被主播禁言哒！";
                if(this$0.auth_status == 0) {
                    this$0.getNoticeMessage("cmd_sys_notice", welcomeText + "");
                }

                this$0.welcomeNotice = true;
            }

            LogUtil.ii("腾讯IM", "历史消息1111111111");
            // Chat history is replayed only when the list is non-null and non-empty.
            if(this$0.liveRoomInit.getChat_history() != null && this$0.liveRoomInit.getChat_history().size() > 0) {
                this$0.addTimLastMessage(this$0.liveRoomInit.getChat_history());
            }

            this$0.sendWelcomeMsg2();
            // An empty first image hides the anchor image container (GONE) instead of passing an
            // empty URL to Glide.
            if(getLiveRoomInitResp.getData().getFirst_image().length() > 0) {
                this$0.mDataBinding.relativeAnchorImg.setVisibility(0);
                Glide.with(this$0.mContext).load(getLiveRoomInitResp.getData().getFirst_image()).into(this$0.mDataBinding.MlImageView);
            }
            else {
                this$0.mDataBinding.relativeAnchorImg.setVisibility(8);
            }

            // With auth_status 1 the follow state is forced to true, whatever anchor_info reports.
            if(this$0.auth_status == 1) {
                this$0.mDataBinding.setIsFollow(true);
            }
            else {
                this$0.mDataBinding.setIsFollow(getLiveRoomInitResp.getData().getAnchor_info().is_follow());
            }

            this$0.initLianmaiList(this$0.liveInfo.getRoom_user_list());
            this$0.needLeadFollowDialog();
            this$0.mDataBinding.tvShells.setText("" + getLiveRoomInitResp.getData().getAnchor_info().getShells());
            this$0.mDataBinding.tablet.setText("" + getLiveRoomInitResp.getData().getAnchor_info().getRoom_tablet());
            // Rank 0 shows a dash on the no_rank background. Any other rank shows its number.
            if(getLiveRoomInitResp.getData().getAnchor_info().getRank() == 0) {
                this$0.mDataBinding.tvRank.setText("—");
                this$0.mDataBinding.tvRank.setBackgroundResource(R.drawable.no_rank);
                this$0.mDataBinding.tvRank.setTextColor(this$0.getResources().getColor(R.color.white));
            }
            else {
                this$0.mDataBinding.tvRank.setText("" + getLiveRoomInitResp.getData().getAnchor_info().getRank());
                this$0.mDataBinding.tvRank.setBackgroundResource(R.drawable.rank);
                this$0.mDataBinding.tvRank.setTextColor(this$0.getResources().getColor(R.color.color_ffe410));
            }

            this$0.rankings = getLiveRoomInitResp.getData().getRankings();
            this$0.notice = getLiveRoomInitResp.getData().getNotice();
            // Slots beyond the list size get an empty string. A list of size 0 or larger than 3
            // leaves all three slots as they were.
            if(getLiveRoomInitResp.getData().getGift_top() != null) {
                if(getLiveRoomInitResp.getData().getGift_top().size() == 3) {
                    this$0.mDataBinding.setFirst(getLiveRoomInitResp.getData().getGift_top().get(0).getHead_icon());
                    this$0.mDataBinding.setSecond(getLiveRoomInitResp.getData().getGift_top().get(1).getHead_icon());
                    this$0.mDataBinding.setThird(getLiveRoomInitResp.getData().getGift_top().get(2).getHead_icon());
                }
                else if(getLiveRoomInitResp.getData().getGift_top().size() == 2) {
                    this$0.mDataBinding.setFirst(getLiveRoomInitResp.getData().getGift_top().get(0).getHead_icon());
                    this$0.mDataBinding.setSecond(getLiveRoomInitResp.getData().getGift_top().get(1).getHead_icon());
                    this$0.mDataBinding.setThird("");
                }
                else if(getLiveRoomInitResp.getData().getGift_top().size() == 1) {
                    this$0.mDataBinding.setFirst(getLiveRoomInitResp.getData().getGift_top().get(0).getHead_icon());
                    this$0.mDataBinding.setSecond("");
                    this$0.mDataBinding.setThird("");
                }
            }
            else {
                this$0.mDataBinding.setFirst("");
                this$0.mDataBinding.setSecond("");
                this$0.mDataBinding.setThird("");
            }

            if(getLiveRoomInitResp.getData().getLive_info().getLive_status() == 1) {
                if(this$0.auth_status == 0) {
                    // Live type "1" always stops the player. Other types stop it only when a URL
                    // is present and the screen was not opened as "playerbar" or the player is
                    // idle. A playing "playerbar" session keeps running and is marked as playing.
                    if(this$0.getLiveType().equals("1")) {
                        this$0.mPlayerHelper.stop();
                        PlayerSettings.saveLastPlayLive(this$0.liveInfo, this$0.getLiveUrl(), this$0.getRoomId(), this$0.getCustomerId(),
                                getLiveRoomInitResp.getData().getAnchor_info().getNick_name(), 1, this$0.getLiveType(), this$0.getLiveChannelId());
                        this$0.flowDialog();
                    }
                    else {
                        if(this$0.getLiveUrl().length() > 0) {
                            if("playerbar".equals(this$0.getPlayerbar())) {
                                if(!this$0.mPlayerHelper.isPlaying()) {
                                    this$0.mPlayerHelper.stop();
                                }
                                else {
                                    this$0.mDataBinding.setIsPlaying(true);
                                }
                            }
                            else {
                                this$0.mPlayerHelper.stop();
                            }
                        }

                        PlayerSettings.saveLastPlayLive(this$0.liveInfo, this$0.getLiveUrl(), this$0.getRoomId(), this$0.getCustomerId(),
                                getLiveRoomInitResp.getData().getAnchor_info().getNick_name(), 1, this$0.getLiveType(), this$0.getLiveChannelId());
                        this$0.flowDialog();
                    }
                }
                else {
                    this$0.mPlayerHelper.stop();
                }

                // The previous task and timer are cancelled before a new one is made, so repeated
                // init responses never leave two one-second tasks running.
                if(this$0.timerTask != null) {
                    this$0.timerTask.cancel();
                    this$0.timerTask = null;
                }

                if(this$0.timer != null) {
                    this$0.timer.cancel();
                    this$0.timer = null;
                }

                if(this$0.timer == null) {
                    this$0.timer = new Timer();
                }

                // runs every second while the live is on air
                this$0.timerTask = new AudioStreamingActivity$29$1(this, getLiveRoomInitResp);
                // First run has no delay, then one run every 1000 ms.
                this$0.timer.schedule(this$0.timerTask, 0, 1000);
                this$0.myLiveStatus = 1;
                this$0.mDataBinding.setIsPlaying(true);
            }
            else if(getLiveRoomInitResp.getData().getLive_info().getLive_status() == 2) {
                // Status 2 shows the trailer and marks the room as not playing.
                this$0.trailer();
                this$0.mDataBinding.tvAnchorTime.setText("预约中");
                this$0.myLiveStatus = 0;
                this$0.mDataBinding.setIsPlaying(false);
            }
            else if(getLiveRoomInitResp.getData().getLive_info().getLive_status() == 9) {
                // Status 9 reuses one end dialog and shows it only if it is not already showing,
                // so repeated responses do not stack dialogs. Statuses other than 1, 2 and 9 leave
                // the timer and myLiveStatus untouched.
                if(this$0.liveEndDialog == null) {
                    this$0.liveEndDialog = AppUtil.setLiveEndDialog2(this$0);
                }

                if(!this$0.liveEndDialog.isShowing()) {
                    this$0.liveEndDialog.show();
                }

                this$0.mDataBinding.tvAnchorTime.setText("休息中");
            }

            this$0.mDataBinding.setHeadImageUrl(getLiveRoomInitResp.getData().getAnchor_info().getHead_icon());
            this$0.mDataBinding.setName(getLiveRoomInitResp.getData().getAnchor_info().getNick_name());
            this$0.initRedPacket();
        }
        else if(getLiveRoomInitResp.getReturnCD() == -99) {
            AppUtil.openLoginActivity(this$0.mContext);
        }
        else {
            OnlyToast.show(getLiveRoomInitResp.getMessage());
        }
    }
}
