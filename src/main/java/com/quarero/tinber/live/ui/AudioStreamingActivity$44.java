/*
 * Handles taps in the settings popup menu and picks the action by row position, not by label.
 * Position 0 opens the notice dialog. Position 1 starts PictureActivity and position 2 starts
 * MuteListActivity, each with the room's ids as extras. The popup is dismissed after every tap,
 * including positions that have no action.
 */
package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.live.adapter.MoreSettingAdapter;
import com.quarero.tinber.live.dialog.MuteListActivity;
import com.quarero.tinber.live.dialog.PictureActivity;

class AudioStreamingActivity$44 implements AdapterView.OnItemClickListener {
    final AudioStreamingActivity activity;
    final MoreSettingAdapter adapter;
    final PopupWindow popupWindow;

    AudioStreamingActivity$44(AudioStreamingActivity activity, MoreSettingAdapter adapter, PopupWindow popupWindow) {
        this.activity = activity;
        this.adapter = adapter;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String item = (String) this.adapter.getItem(position);
        if (position == 0) {
            // The dialog is kept on the activity so that AudioStreamingActivity$45 can dismiss it
            // once the notice is published.
            this.activity.alertAnchorMoreDialog = AppUtil.setNoticeDialog(this.activity.mContext, new AudioStreamingActivity$44$1(this));
        } else if (position == 1) {
            Intent intent = new Intent(this.activity.mContext, PictureActivity.class);
            intent.putExtra("live_id", this.activity.live_id);
            intent.putExtra("roomId", this.activity.getRoomId());
            intent.putExtra("customer_id", this.activity.getCustomerId());
            this.activity.startActivity(intent);
        } else if (position == 2) {
            // Unlike the picture screen, the mute list gets no customer_id extra.
            Intent intent = new Intent(this.activity.mContext, MuteListActivity.class);
            intent.putExtra("live_id", this.activity.live_id);
            intent.putExtra("roomId", this.activity.getRoomId());
            this.activity.startActivity(intent);
        }
        this.popupWindow.dismiss();
    }
}
