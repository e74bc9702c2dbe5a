// Stand-in for the Qiniu RTC co-hosting SDK (com.qiniu.pili.droid.a, names as the app writes them): no media server here; calls are accepted and report nothing.
package com.qiniu.pili.droid.a;

/** Start-conference callback. */
public interface p {
    void onStartConferenceSuccess();

    void onStartConferenceFailed(int errorCode);
}
