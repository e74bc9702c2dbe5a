/*
 * Applies the live room init response to the screen. On return code 1 it stores the room data and
 * live info on the activity. It then works through the screen in one pass: link-mic state, room
 * token, the one-time welcome notice, chat history, cover image, follow state, rank badge,
 * top-three gift avatars, the status-specific playback or dialog, and finally the header. Return
 * code -99 opens the login screen, and any other code toasts the server message. onError and
 * onCompleted do nothing.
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

/**
 * Subscriber for the room init request; it writes its results straight into fields of the activity
 * it was built with.
 */
class NewAudioStreamingActivity$43 extends Subscriber<GetLiveRoomInitResp> {
  final NewAudioStreamingActivity activity;

  NewAudioStreamingActivity$43(final NewAudioStreamingActivity activity) {
    this.activity = activity;
  }
  
  
  public void onCompleted() {}
  
  public void onError(Throwable e) {}
  
  public void onNext(final GetLiveRoomInitResp resp) {
    if (resp.getReturnCD() == 1)
    {
      // Both fields are assigned first because later steps read them through the activity, such as
      // the token request, the lianmai list and the status branch.
      activity.liveRoomInit = resp.getData();
      activity.liveInfo = resp.getData().getLive_info();
      if ((activity.liveInfo != null) && (activity.auth_status != 1)) {
        if (activity.auth_status != 1)
        {
          // Connect status 0 clears anchorAllowLm and posts message 10. Status 1 sets it and posts
          // message 9 only when live_status is also 1. Any other combination leaves both the flag
          // and the handler untouched.
          if (activity.liveInfo.getConnect_status() == 0)
          {
            EmMsgFlag.anchorAllowLm = false;
            activity.mHandler.sendEmptyMessage(10);
          }
          else if ((activity.liveInfo.getConnect_status() == 1) && (activity.liveInfo.getLive_status() == 1))
          {
            EmMsgFlag.anchorAllowLm = true;
            activity.mHandler.sendEmptyMessage(9);
          }
        }
      }
      // Runs on every successful init that carries live info, whatever auth_status is.
      if (activity.liveInfo != null) {
        activity.getLiveRoomToken(activity.liveInfo.getConnect_room_name());
      }
      // welcomeNotice limits this block to one run per activity. The flag is set even when
      // auth_status is not 0 and no notice was sent, so a later init with auth_status 0 will not
      // send it either.
      if (!activity.welcomeNotice)
      {
        String welcomeText = "欢迎来到" + resp.getData().getAnchor_info().getNick_name() + "的直播间！喜欢" + "就关注主播第一时间获得开播提醒哦！礼物走一波！让主播感受到你的热情！为创造和谐的聊天环境，请不要发布违法、低俗、广告等违规内容，违反规定会被主播禁言哒！";
        if (activity.auth_status == 0) {
          activity.getNoticeMessage("cmd_sys_notice", "" + welcomeText);
        }
        activity.welcomeNotice = true;
      }
      
      LogUtil.ii("腾讯IM", "历史消息1111111111");
      // History is replayed only when the list is non-null and non-empty, while sendWelcomeMsg2
      // runs either way.
      if ((activity.liveRoomInit.getChat_history() != null) && (activity.liveRoomInit.getChat_history().size() > 0))
        activity.addTimLastMessage(activity.liveRoomInit.getChat_history());
      activity.sendWelcomeMsg2();
      // An empty first_image hides the anchor image block; any non-empty value shows the block and
      // loads the image into it with Glide.
      if (resp.getData().getFirst_image().length() > 0)
      {
        activity.mDataBinding.relativeAnchorImg.setVisibility(View.VISIBLE);
        Glide.with(activity.mContext).load(resp.getData().getFirst_image()).into(activity.mDataBinding.MlImageView);
      }
      else
      {
        activity.mDataBinding.relativeAnchorImg.setVisibility(View.GONE);
      }
      // auth_status 1 always shows the anchor as followed; any other value takes the flag from
      // anchor_info.
      if (activity.auth_status == 1) {
        activity.mDataBinding.setIsFollow(true);
      } else
        activity.mDataBinding.setIsFollow(resp.getData().getAnchor_info().is_follow());
      if (activity.liveInfo != null) {
        activity.initLianmaiList(activity.liveInfo.getRoom_user_list());
      }
      activity.needLeadFollowDialog();
      activity.mDataBinding.tvShells.setText(resp.getData().getAnchor_info().getShells() + "");
      // Rank 0 is shown as unranked: a dash on the no_rank background in white. Rank 3, for
      // example, shows "3" on the rank background in color_ffe410.
      if (resp.getData().getAnchor_info().getRank() == 0)
      {
        activity.mDataBinding.tvRank.setText("—");
        activity.mDataBinding.tvRank.setBackgroundResource(R.drawable.no_rank);
        activity.mDataBinding.tvRank.setTextColor(activity.getResources().getColor(R.color.white));
      }
      else
      {
        activity.mDataBinding.tvRank.setText(resp.getData().getAnchor_info().getRank() + "");
        activity.mDataBinding.tvRank.setBackgroundResource(R.drawable.rank);
        activity.mDataBinding.tvRank.setTextColor(activity.getResources().getColor(R.color.color_ffe410));
      }
      activity.rankings = resp.getData().getRankings();
      activity.notice = resp.getData().getNotice();
      // Avatars fill the slots from index 0, and unused slots get an empty string. With 2 entries,
      // first and second are set and third is cleared. A list of size 0 or more than 3 matches no
      // branch and leaves all three bindings as they were, while a null list clears them.
      if (resp.getData().getGift_top() != null)
      {
        if (resp.getData().getGift_top().size() == 3)
        {
          activity.mDataBinding.setFirst(resp.getData().getGift_top().get(0).getHead_icon());
          activity.mDataBinding.setSecond(resp.getData().getGift_top().get(1).getHead_icon());
          activity.mDataBinding.setThird(resp.getData().getGift_top().get(2).getHead_icon());
        }
        else if (resp.getData().getGift_top().size() == 2)
        {
          activity.mDataBinding.setFirst(resp.getData().getGift_top().get(0).getHead_icon());
          activity.mDataBinding.setSecond(resp.getData().getGift_top().get(1).getHead_icon());
          activity.mDataBinding.setThird("");
        }
        else if (resp.getData().getGift_top().size() == 1)
        {
          activity.mDataBinding.setFirst(resp.getData().getGift_top().get(0).getHead_icon());
          activity.mDataBinding.setSecond("");
          activity.mDataBinding.setThird("");
        }
      }
      else
      {
        activity.mDataBinding.setFirst("");
        activity.mDataBinding.setSecond("");
        activity.mDataBinding.setThird("");
      }
      // Status 1 handles playback and the ticker, 2 shows the trailer and 9 shows the end dialog.
      // Any other value, or no live info, only updates the header below.
      if (activity.liveInfo == null)
      {
        // Without live info there is no status to apply.
      }
      else if (resp.getData().getLive_info().getLive_status() == 1)
      {
        if (activity.auth_status == 0)
        {
          // An empty publishAddr leaves the player alone, but the last-play record and flowDialog
          // below still run. In player bar mode a playing player is kept and marked as playing; in
          // every other case it is stopped.
          if (activity.publishAddr.length() > 0)
            if ("playerbar".equals(activity.getPlayerbar()))
            {
              if (!activity.mPlayerHelper.isPlaying()) {
                activity.mPlayerHelper.stop();
              } else
                activity.mDataBinding.setIsPlaying(true);
            }
            else
            {
              activity.mPlayerHelper.stop();
            }
          PlayerSettings.saveLastPlayLive(activity.liveInfo, activity.publishAddr, activity.roomId, activity.getCustomerId(), resp.getData().getAnchor_info().getNick_name(), 1, "", "");
          activity.flowDialog();
        }
        else
        {
          activity.mPlayerHelper.stop();
        }
        // The previous task and timer are cancelled and replaced, so a repeated init does not
        // leave an older ticker running beside the new one. The new task starts at once and
        // repeats every 1000 ms.
        if (activity.timerTask != null)
        {
          activity.timerTask.cancel();
          activity.timerTask = null;
        }
        if (activity.timer1 != null)
        {
          activity.timer1.cancel();
          activity.timer1 = null;
        }
        if (activity.timer1 == null)
          activity.timer1 = new Timer();
        activity.timerTask = new TimeUpdateTask(this, resp);
        
        activity.timer1.schedule(activity.timerTask, 0L, 1000L);
      }
      else if (resp.getData().getLive_info().getLive_status() == 2)
      {
        activity.trailer();
        activity.mDataBinding.tvAnchorTime.setText("预约中");
      }
      else if (resp.getData().getLive_info().getLive_status() == 9)
      {
        // The end dialog is built once and reused, and show is skipped while it is already
        // visible, so repeated inits do not stack it.
        if (activity.liveEndDialog == null) {
          activity.liveEndDialog = AppUtil.setLiveEndDialog2(activity);
        }
        if (!activity.liveEndDialog.isShowing()) {
          activity.liveEndDialog.show();
        }
        activity.mDataBinding.tvAnchorTime.setText("休息中");
      }
      
      // The header is refreshed for every code-1 response, whatever the live status.
      activity.mDataBinding.setHeadImageUrl(resp.getData().getAnchor_info().getHead_icon());
      activity.mDataBinding.setName(resp.getData().getAnchor_info().getNick_name());
    }
    else if (resp.getReturnCD() == -99)
    {
      AppUtil.openLoginActivity(activity.mContext);

    }
    else
    {
      OnlyToast.show(resp.getMessage());
    }
  }
}
