/*
 * Audio-source callback for the streaming library. Each buffer arrives with its size, nanosecond
 * timestamp and end flag, and the method returns without acting on it.
 */
package com.quarero.tinber.live.ui;

import com.qiniu.pili.droid.streaming.AudioSourceCallback;

import java.nio.ByteBuffer;

class NewAudioStreamingActivity$29 implements AudioSourceCallback {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$29(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onAudioSourceAvailable(ByteBuffer srcBuffer, int size, long tsInNanoTime, boolean isEof) {
    }
}
