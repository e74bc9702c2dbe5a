/*
 * Handles a pick in the gift-quantity popup: the chosen number goes into the activity's quantity
 * label, then the popup closes.
 */
package com.quarero.tinber.live.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.quarero.tinber.live.adapter.GiftNumAdapter;

class GiftNumItemClickListener implements AdapterView.OnItemClickListener {
    final RadioAudioStreamingActivity activity;
    final GiftNumAdapter adapter;
    final PopupWindow popupWindow;

    GiftNumItemClickListener(RadioAudioStreamingActivity activity, GiftNumAdapter adapter, PopupWindow popupWindow) {
        this.activity = activity;
        this.adapter = adapter;
        this.popupWindow = popupWindow;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        String number = (String) adapter.getItem(position);
        if (activity.tvGiftNumber != null) {
            // The full-width colon matters because SendGiftClickListener splits the label on it to
            // read the count back; picking "520" gives "数量：520".
            activity.tvGiftNumber.setText("数量：" + number);
        }
        // The popup closes even when the label is null and nothing was written.
        popupWindow.dismiss();
    }
}
