// Stand-in for the Qiniu streaming SDK (com.qiniu.pili.droid.streaming): no encoder or server here; settings are accepted and nothing is published.
package com.qiniu.pili.droid.streaming;

public enum StreamingState {
    UNKNOWN, PREPARING, READY, CONNECTING, STREAMING, SHUTDOWN, IOERROR, DISCONNECTED
}
