/*
 * Click handler for the anchor's more-settings popup. The branch is chosen by position, not by the
 * label read from the adapter. Position 0 opens the notice dialog, 1 opens PictureActivity and 2
 * opens MuteListActivity, each with the live and room ids. The popup is dismissed after every
 * click, including positions above 2.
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

class NewAudioStreamingActivity$49 implements AdapterView.OnItemClickListener {
  final NewAudioStreamingActivity activity;
  final MoreSettingAdapter adapter;
  final PopupWindow popupWindow;

  NewAudioStreamingActivity$49(final NewAudioStreamingActivity activity, final MoreSettingAdapter adapter, final PopupWindow popupWindow) {
    this.activity = activity;
    this.adapter = adapter;
    this.popupWindow = popupWindow;
  }
  
  
  public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
    String label = (String)adapter.getItem(position);
    if (position == 0)
    {
      // The dialog is kept on the activity so that the notice-publish subscriber can dismiss it
      // once the server accepts the notice.
      activity.alertAnchorMoreDialog = AppUtil.setNoticeDialog(activity.mContext, new NewAudioStreamingActivity$49$1(this));

    }
    else if (position == 1)
    {
      Intent intent = new Intent(activity.mContext, PictureActivity.class);
      intent.putExtra("live_id", activity.live_id);
      intent.putExtra("roomId", activity.roomId);
      // Only the picture screen also receives customer_id; the mute list gets just live_id and
      // roomId.
      intent.putExtra("customer_id", activity.getCustomerId());
      activity.startActivity(intent);
    }
    else if (position == 2)
    {
      Intent intent = new Intent(activity.mContext, MuteListActivity.class);
      intent.putExtra("live_id", activity.live_id);
      intent.putExtra("roomId", activity.roomId);
      activity.startActivity(intent);
    }
    popupWindow.dismiss();
  }
}
