// Stand-in for the Qiniu RTC co-hosting SDK (com.qiniu.pili.droid.a, names as the app writes them): no media server here; calls are accepted and report nothing.
package com.qiniu.pili.droid.a;

/** Conference state listener. */
public interface e {
    enum a { READY, CONNECTING, CONNECTED, RECONNECTING, RECONNECTED, DISCONNECTED }

    void onStateChanged(a state, Object extra);
}
