// Stand-in for the Qiniu streaming SDK (com.qiniu.pili.droid.streaming): no encoder or server here; settings are accepted and nothing is published.
package com.qiniu.pili.droid.streaming.microphone;

import java.io.IOException;

/** Keeps the file and play state; no audio is mixed. */
public class AudioMixer {
    private OnAudioMixListener listener;
    private String file;
    private boolean running;

    public void setOnAudioMixListener(OnAudioMixListener listener) {
        this.listener = listener;
    }

    public void setFile(String path, boolean loop) throws IOException {
        file = path;
    }

    public boolean play() {
        running = file != null;
        return running;
    }

    public boolean pause() {
        running = false;
        return true;
    }

    public boolean stop() {
        running = false;
        return true;
    }

    public boolean isRunning() {
        return running;
    }

    public void setVolume(float mixVolume, float micVolume) {
    }
}
