/*
 * Click handler for the gift quantity popup. It reads the chosen quantity string from the adapter,
 * writes it into the activity's gift number label, and closes the popup.
 */
package com.quarero.tinber.live.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.quarero.tinber.live.adapter.GiftNumAdapter;

class NewAudioStreamingActivity$47 implements AdapterView.OnItemClickListener {
  final NewAudioStreamingActivity activity;
  final GiftNumAdapter adapter;
  final PopupWindow popupWindow;

  NewAudioStreamingActivity$47(final NewAudioStreamingActivity activity, final GiftNumAdapter adapter, final PopupWindow popupWindow) {
    this.activity = activity;
    this.adapter = adapter;
    this.popupWindow = popupWindow;
  }
  
  
  public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
    String number = (String)adapter.getItem(position);
    // The label update is skipped when tvGiftNumber is null, but the popup is still dismissed.
    if (activity.tvGiftNumber != null) {
      activity.tvGiftNumber.setText("数量：" + number);
    }
    popupWindow.dismiss();
  }
}
