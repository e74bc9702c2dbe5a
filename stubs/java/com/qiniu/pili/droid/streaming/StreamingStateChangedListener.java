// Stand-in for the Qiniu streaming SDK (com.qiniu.pili.droid.streaming): no encoder or server here; settings are accepted and nothing is published.
package com.qiniu.pili.droid.streaming;

public interface StreamingStateChangedListener {
    void onStateChanged(StreamingState state, Object extra);
}
