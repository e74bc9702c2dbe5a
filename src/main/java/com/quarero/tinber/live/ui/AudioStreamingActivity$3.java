package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.ui.share.ShareActivity;

import org.kymjs.kjframe.utils.SystemTool;

class AudioStreamingActivity$3 implements View.OnClickListener {
    final /* synthetic */ AudioStreamingActivity this$0;

    AudioStreamingActivity$3(AudioStreamingActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View view) {
        // Without a network connection AppUtil.setDialog is shown instead of the share screen.
        if(SystemTool.checkNet(this$0)) {
            Intent intent = new Intent();
            intent = new Intent(this$0, ShareActivity.class);
            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP.
            intent.addFlags(67108864);
            intent.putExtra("bcimage", this$0.liveRoomInit.getAnchor_info().getHead_icon());
            intent.putExtra("bctitle", ("@" + this$0.liveRoomInit.getAnchor_info().getNick_name() + "正在直播，快来围观吧"));
            intent.putExtra("bcdescription", (this$0.liveRoomInit.getAnchor_info().getNick_name() + "正在听呗直播进行精彩分享，不要错过哦"));
            // liveRoomInit and liveInfo must already be set by the init response before this click
            // runs.
            intent.putExtra("wxshareurl", ("http://m.live-share.example/radio/live/index?anchor_id=" + this$0.liveInfo.getAnchor_id() + "&room_id=" + this$0.getRoomId() + "&source_type=1&source=2"));
            intent.putExtra("hide", "hide");
            this$0.startActivity(intent);
        }
        else {
            AppUtil.setDialog(this$0);
        }
    }
}
