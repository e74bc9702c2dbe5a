/*
 * Timer task that expires gift views. Each run scans llgiftcontent children in order and removes
 * the first one whose img_1 tag, a show time in milliseconds, is at least 2000 ms old. Only one
 * view goes per run, so several expired gifts leave over successive runs.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.R;
import com.quarero.tinber.live.view.MLImageView;

class RadioAudioStreamingActivity$24 extends java.util.TimerTask {

RadioAudioStreamingActivity$24(RadioAudioStreamingActivity activity) {
	super();
	this.activity = activity;
}


@Override
public void run() {
    // The views are read and removed on the UI thread, where gift views are added.
    activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
            MLImageView mlImageView;
            int childCount = activity.llgiftcontent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = activity.llgiftcontent.getChildAt(i);
                mlImageView = (MLImageView) view.findViewById(R.id.img_1);
                // Example: a gift tagged at 10000 ms stays at 11999 ms and is removed from 12000
                // ms on.
                long giftShowTime = (Long) mlImageView.getTag();
                if (System.currentTimeMillis() - giftShowTime >= 2000) {
                    activity.removeGiftView(i);
                    break;
                }
            }
        }
    });
}
	private final RadioAudioStreamingActivity activity;

}
