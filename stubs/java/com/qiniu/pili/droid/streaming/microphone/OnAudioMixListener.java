// Stand-in for the Qiniu streaming SDK (com.qiniu.pili.droid.streaming): no encoder or server here; settings are accepted and nothing is published.
package com.qiniu.pili.droid.streaming.microphone;

public interface OnAudioMixListener {
    enum MixStatus { Finish }

    void onStatusChanged(MixStatus status);

    void onProgress(long progress, long duration);
}
