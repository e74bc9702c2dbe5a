/*
 * Share button handler. With a network connection it opens ShareActivity, passing the anchor's
 * avatar, a title and description built from the nickname, a share URL and a hide flag. Without a
 * connection it falls back to AppUtil.setDialog.
 */
package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.ui.share.ShareActivity;

import org.kymjs.kjframe.utils.SystemTool;

class NewAudioStreamingActivity$5 implements View.OnClickListener {
  final NewAudioStreamingActivity activity;

  NewAudioStreamingActivity$5(final NewAudioStreamingActivity activity) {
    this.activity = activity;
  }
  
  
  public void onClick(final View v) {
    if (SystemTool.checkNet(activity))
    {
      Intent intent = new Intent(activity, ShareActivity.class);
      // A ShareActivity already in the task is brought forward instead of a new one being stacked.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      // Reads liveRoomInit and liveInfo, which the room init subscriber fills, so this click
      // relies on that response having arrived.
      intent.putExtra("bcimage", activity.liveRoomInit.getAnchor_info().getHead_icon());
      intent.putExtra("bctitle", "@" + activity.liveRoomInit.getAnchor_info().getNick_name() + "正在直播，快来围观吧");
      intent.putExtra("bcdescription", activity.liveRoomInit.getAnchor_info().getNick_name() + "正在听呗直播进行精彩分享，不要错过哦");
      // The URL is built by string concatenation with fixed source_type=1 and source=2 values. For
      // example, anchor 12 in room 34 ends in anchor_id=12&room_id=34&source_type=1&source=2.
      intent.putExtra("wxshareurl", "http://m.radio-app.example/radio/live/index?anchor_id=" + activity.liveInfo.getAnchor_id() + "&room_id=" + activity.roomId + "&source_type=1&source=2");
      intent.putExtra("hide", "hide");
      activity.startActivity(intent);
    }
    else
    {
      AppUtil.setDialog(activity);
    }
  }
}
