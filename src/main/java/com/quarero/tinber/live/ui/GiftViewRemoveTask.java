/*
 * Once per timer run, it finds on the UI thread the first gift row whose img_1 tag is at least
 * 2000 ms old and passes that row's index to removeGiftView.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.R;
import com.quarero.tinber.live.view.MLImageView;

import java.util.TimerTask;

class GiftViewRemoveTask extends TimerTask {
    final NewAudioStreamingActivity activity;

    GiftViewRemoveTask(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The views are read and removed on the UI thread, where gift views are added.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int size = activity.llgiftcontent.getChildCount();

                for (int i = 0; i < size; i++) {
                    View ll = activity.llgiftcontent.getChildAt(i);
                    MLImageView user_img1 = (MLImageView) ll.findViewById(R.id.img_1);
                    // Each row's img_1 must carry a Long tag in currentTimeMillis units, or the
                    // cast fails. A tag of 10000 expires at 12000.
                    long time = (long) user_img1.getTag();
                    if (System.currentTimeMillis() - time >= 2000) {
                        activity.removeGiftView(i);
                        // Only one row is removed per run, because the removal shifts the indexes
                        // this loop uses.
                        break;
                    }
                }
            }
        });
    }
}
