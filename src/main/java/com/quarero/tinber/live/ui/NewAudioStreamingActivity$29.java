package com.quarero.tinber.live.ui;

import com.qiniu.pili.droid.streaming.AudioSourceCallback;

import java.nio.ByteBuffer;

class NewAudioStreamingActivity$29 implements AudioSourceCallback {
    final NewAudioStreamingActivity this$0;

    NewAudioStreamingActivity$29(NewAudioStreamingActivity this$0) {
        this.this$0 = this$0;
    }

    /**
     * Audio buffers delivered here are not read or changed.
     */
    public void onAudioSourceAvailable(ByteBuffer byteBuffer, int i, long l, boolean b) {
    }
}
