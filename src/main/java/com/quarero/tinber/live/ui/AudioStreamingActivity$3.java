/*
 * Click handler that, when the network is available, opens ShareActivity with the anchor's avatar,
 * a title and description built from the nickname, and a share URL carrying the anchor id and room
 * id; with no network it shows the AppUtil dialog instead.
 */
package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.ui.share.ShareActivity;

import org.kymjs.kjframe.utils.SystemTool;

class AudioStreamingActivity$3 implements View.OnClickListener {
    final AudioStreamingActivity activity;

    AudioStreamingActivity$3(AudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        if(SystemTool.checkNet(activity)) {
            Intent intent = new Intent();
            intent = new Intent(activity, ShareActivity.class);
            // If ShareActivity is already in the task, CLEAR_TOP closes the activities above it
            // instead of stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // liveRoomInit and liveInfo are filled in by the room init response, so this click
            // depends on that response having arrived.
            intent.putExtra("bcimage", activity.liveRoomInit.getAnchor_info().getHead_icon());
            intent.putExtra("bctitle", ("@" + activity.liveRoomInit.getAnchor_info().getNick_name() + "正在直播，快来围观吧"));
            intent.putExtra("bcdescription", (activity.liveRoomInit.getAnchor_info().getNick_name() + "正在听呗直播进行精彩分享，不要错过哦"));
            intent.putExtra("wxshareurl", ("http://m.live-share.example/radio/live/index?anchor_id=" + activity.liveInfo.getAnchor_id() + "&room_id=" + activity.getRoomId() + "&source_type=1&source=2"));
            intent.putExtra("hide", "hide");
            activity.startActivity(intent);
        }
        else {
            AppUtil.setDialog(activity);
        }
    }
}
