/*
 * Handles picks in the more-settings popup by list position, matching the order of
 * MoreSettingList. Position 0 opens the notice dialog, 1 opens PictureActivity and 2 opens
 * MuteListActivity; both activities receive the live_id and roomId extras.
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

class MoreSettingItemClickListener implements AdapterView.OnItemClickListener {
    final RadioAudioStreamingActivity activity;
    final MoreSettingAdapter adapter;
    final PopupWindow popupWindow;

    MoreSettingItemClickListener(RadioAudioStreamingActivity radioAudioStreamingActivity, MoreSettingAdapter adapter, PopupWindow popupWindow) {
        this.activity = radioAudioStreamingActivity;
        this.adapter = adapter;
        this.popupWindow = popupWindow;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        String dataItem = (String) adapter.getItem(position);
        // The action is chosen by position, not by item text, so reordering MoreSettingList
        // changes what each entry does.
        if (position == 0) {
            // The dialog is kept in alertAnchorMoreDialog so NoticeSubscriber can dismiss it after
            // a successful publish; confirming it sends the entered text through
            // NoticeDialogClickListener.
            activity.alertAnchorMoreDialog = AppUtil.setNoticeDialog(((RadioAudioStreamingActivity) activity).mContext, new NoticeDialogClickListener(this));
        } else if (position == 1) {
            Intent intent = new Intent(((RadioAudioStreamingActivity) activity).mContext, PictureActivity.class);
            intent.putExtra("live_id", activity.live_id);
            intent.putExtra("roomId", activity.roomId);
            activity.startActivity(intent);
        } else if (position == 2) {
            Intent intent = new Intent(((RadioAudioStreamingActivity) activity).mContext, MuteListActivity.class);
            intent.putExtra("live_id", activity.live_id);
            intent.putExtra("roomId", activity.roomId);
            activity.startActivity(intent);
        }
        // The popup closes for every position, including positions that have no action.
        popupWindow.dismiss();
    }
}
