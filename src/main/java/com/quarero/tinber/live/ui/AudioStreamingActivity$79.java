/*
 * Runnable that takes a Message from the pool with Message.obtain(), sets what to 33 and sends it
 * to the activity's handler, whose thread does the work.
 */
package com.quarero.tinber.live.ui;

import android.os.Message;

class AudioStreamingActivity$79 implements Runnable {

    final AudioStreamingActivity activity;

    AudioStreamingActivity$79(AudioStreamingActivity activity)
    {
        this.activity = activity;
    }

    public void run()
    {
        Message message = Message.obtain();
        message.what = 33;
        activity.mHandler.sendMessage(message);
    }
}
