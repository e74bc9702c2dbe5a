package com.quarero.tinber.live.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.quarero.tinber.live.adapter.GiftNumAdapter;

class AudioStreamingActivity$77 implements android.widget.AdapterView.OnItemClickListener {

    final AudioStreamingActivity activity;
    final GiftNumAdapter val$adapter;
    final PopupWindow val$popupWindow;

    AudioStreamingActivity$77(AudioStreamingActivity activity, GiftNumAdapter giftnumadapter, PopupWindow popupwindow) {
        this.activity = activity;

        val$adapter = giftnumadapter;
        val$popupWindow = popupwindow;
    }

    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        String s = (String) val$adapter.getItem(i);
        if (activity.tvGiftNumber != null) {
            // AudioStreamingActivity$68 splits this label on the full-width colon, so the prefix
            // must keep it. For example, "520" parses as 520.
            activity.tvGiftNumber.setText((new StringBuilder()).append("数量：").append(s).toString());
        }
        val$popupWindow.dismiss();
    }
}
