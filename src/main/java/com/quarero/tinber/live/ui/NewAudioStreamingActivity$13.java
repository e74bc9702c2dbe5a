package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.live.utils.EmMsgFlag;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.view.OnlyToast;

class NewAudioStreamingActivity$13 implements View.OnClickListener {
    final NewAudioStreamingActivity this$0;

    NewAudioStreamingActivity$13(NewAudioStreamingActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View view) {
        if (LoginSettings.hasLogin()) {
            // Co-host requests are refused with a toast unless the anchor has enabled them.
            if (!EmMsgFlag.anchorAllowLm) {
                OnlyToast.show("该主播未开启连麦");
                return;
            }
            // The room token is requested before the co-host screen is opened.
            this.this$0.getLiveRoomToken();
            Intent intent = new Intent(this.this$0.mContext, MyNewLianMaingActivity.class);
            // Anchor and live info are attached only once the room init data exists. Role 2 and
            // the room id are always passed.
            if (this.this$0.liveRoomInit != null) {
                intent.putExtra("anchorInfor", this.this$0.liveRoomInit.getAnchor_info());
                intent.putExtra("liveInfor", this.this$0.liveInfo);
            }
            intent.putExtra("role", 2);
            intent.putExtra("roomId", this.this$0.roomId);
            this.this$0.startActivity(intent);
            return;
        }
        AppUtil.openLoginActivity(this.this$0.mContext);
    }
}
