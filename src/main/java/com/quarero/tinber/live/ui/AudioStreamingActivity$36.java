package com.quarero.tinber.live.ui;

import com.quarero.tinber.R;
import com.quarero.tinber.live.view.MLImageView;

import java.util.TimerTask;

class AudioStreamingActivity$36 extends TimerTask {
    final /* synthetic */ AudioStreamingActivity this$0;

    AudioStreamingActivity$36(AudioStreamingActivity this$0) {
        this.this$0 = this$0;
    }

    /**
     * Removes at most one gift view per run: the first child shown at least 2000 ms ago. Example:
     * tag 10000, now 12000, gap 2000, so it is removed.
     */
    public void run() {
        int childCount = this$0.llgiftcontent.getChildCount();
        int i = 0;
        while(i < childCount) {
            // the tag holds the time the gift view was shown
            if(System.currentTimeMillis() - ((Long)((MLImageView)this$0.llgiftcontent.getChildAt(i).findViewById(R.id.img_1)).getTag()).longValue() >= 2000) {
                this$0.removeGiftView(i);
                return;
            }

            ++i;
        }
    }
}
