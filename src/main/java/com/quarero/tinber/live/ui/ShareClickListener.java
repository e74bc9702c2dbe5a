/*
 * Opens ShareActivity for this radio live room when the network check passes; otherwise shows the
 * dialog from AppUtil.setDialog.
 */
package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.ui.share.ShareActivity;

import org.kymjs.kjframe.utils.SystemTool;

class ShareClickListener implements View.OnClickListener {
    final RadioAudioStreamingActivity activity;

    ShareClickListener(RadioAudioStreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (SystemTool.checkNet(activity)) {
            new Intent();
            Intent intent = new Intent(activity, ShareActivity.class);
            // With CLEAR_TOP, an existing ShareActivity in the task is reused and the activities
            // above it are closed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The image, title and description are built from radioInfo, so radioInfo must be set
            // before a click.
            intent.putExtra("bcimage", activity.radioInfo.getImage_url());
            intent.putExtra("bctitle", "@" + activity.radioInfo.getRadio_name() + "正在直播，快来围观吧");
            intent.putExtra("bcdescription", activity.radioInfo.getRadio_name() + "正在听呗FM直播进行精彩分享，不要错过哦");
            // The share URL carries the anchor id from getCustomerId, the room id and a fixed
            // source_type of 1.
            intent.putExtra("wxshareurl", "http://m.live-share.example/radio/live/index?anchor_id=" + activity.getCustomerId() + "&room_id=" + activity.roomId + "&source_type=1");
            intent.putExtra("hide", "hide");
            activity.startActivity(intent);
        } else {
            AppUtil.setDialog(activity);
        }
    }
}
