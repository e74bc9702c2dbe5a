/*
 * Item listener for the gift-count popup. It writes the picked count into tvGiftNumber as a label,
 * a full-width colon and the number, then closes the popup. $68 later splits that text on the
 * colon to read the count.
 */
package com.quarero.tinber.live.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.quarero.tinber.live.adapter.GiftNumAdapter;

class AudioStreamingActivity$77 implements android.widget.AdapterView.OnItemClickListener {

    final AudioStreamingActivity activity;
    final GiftNumAdapter adapter;
    final PopupWindow popupWindow;

    AudioStreamingActivity$77(AudioStreamingActivity activity, GiftNumAdapter adapter, PopupWindow popupWindow) {
        this.activity = activity;

        this.adapter = adapter;
        this.popupWindow = popupWindow;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String count = (String) adapter.getItem(position);
        if (activity.tvGiftNumber != null) {
            // For example, picking "66" gives text ending in "：66", which $68 parses to 66. If the
            // label is null it is skipped, but the popup is still dismissed.
            activity.tvGiftNumber.setText("数量：" + count);
        }
        popupWindow.dismiss();
    }
}
