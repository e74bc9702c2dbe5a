/*
 * Sends a message with what set to 1 to the activity's handler each time it runs; the handler
 * decides what that code does.
 */
package com.quarero.tinber.live.ui;

import android.os.Message;

class SendHandlerMessageRunnable implements Runnable {
    final NewAudioStreamingActivity activity;

    SendHandlerMessageRunnable(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // obtain takes a Message from the shared pool instead of allocating a new one.
        Message message = Message.obtain();
        message.what = 1;
        this.activity.handler.sendMessage(message);
    }
}
