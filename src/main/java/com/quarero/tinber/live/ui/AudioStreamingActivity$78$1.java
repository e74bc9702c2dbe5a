package com.quarero.tinber.live.ui;

class AudioStreamingActivity$78$1 implements Runnable {

    final AudioStreamingActivity$78 this$1;

    AudioStreamingActivity$78$1(AudioStreamingActivity$78 callback)
    {
        this$1 = callback;
    }

    /**
     * Scheduled on the UI thread by AudioStreamingActivity$78, and the body does nothing.
     */
    public void run()
    {
    }
}
