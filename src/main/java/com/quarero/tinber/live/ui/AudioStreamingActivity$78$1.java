/*
 * Runnable that $78 posts to the UI thread after an IM call succeeds; its run method takes no
 * action.
 */
package com.quarero.tinber.live.ui;

class AudioStreamingActivity$78$1 implements Runnable {

    final AudioStreamingActivity$78 outer;

    AudioStreamingActivity$78$1(AudioStreamingActivity$78 outer)
    {
        this.outer = outer;
    }

    public void run()
    {
    }
}
