/*
 * Click handler for a mic-link request. A logged-out user is sent to login, and when
 * EmMsgFlag.anchorAllowLm is false only a toast appears. Otherwise it calls getLiveRoomToken and
 * opens MyNewLianMaingActivity with role 2 and roomId.
 */
package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.live.utils.EmMsgFlag;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.view.OnlyToast;

class NewAudioStreamingActivity$13 implements View.OnClickListener {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$13(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        if (LoginSettings.hasLogin()) {
            if (!EmMsgFlag.anchorAllowLm) {
                OnlyToast.show("该主播未开启连麦");
                return;
            }
            activity.getLiveRoomToken();
            Intent intent = new Intent(activity.mContext, MyNewLianMaingActivity.class);
            // Anchor and live info are attached only once liveRoomInit exists; without it the
            // target gets role and roomId alone.
            if (activity.liveRoomInit != null) {
                intent.putExtra("anchorInfor", activity.liveRoomInit.getAnchor_info());
                intent.putExtra("liveInfor", activity.liveInfo);
            }
            intent.putExtra("role", 2);
            intent.putExtra("roomId", activity.roomId);
            activity.startActivity(intent);
            return;
        }
        AppUtil.openLoginActivity(activity.mContext);
    }
}
