package com.quarero.tinber.live.ui;

import com.quarero.tinber.R;
import com.quarero.tinber.live.view.MLImageView;

import java.util.TimerTask;

class AudioStreamingActivity$36 extends TimerTask {
    final AudioStreamingActivity activity;

    AudioStreamingActivity$36(AudioStreamingActivity activity) {
        this.activity = activity;
    }

    /**
     * Removes at most one gift view per run: the first child shown at least 2000 ms ago. Example:
     * tag 10000, now 12000, gap 2000, so it is removed.
     */
    public void run() {
        // The views are read and removed on the UI thread, where gift views are added.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                int childCount = activity.llgiftcontent.getChildCount();
                int i = 0;
                while(i < childCount) {
                    // the tag holds the time the gift view was shown
                    if(System.currentTimeMillis() - (Long)((MLImageView)activity.llgiftcontent.getChildAt(i).findViewById(R.id.img_1)).getTag() >= 2000) {
                        activity.removeGiftView(i);
                        return;
                    }

                    ++i;
                }
            }
        });
    }
}
