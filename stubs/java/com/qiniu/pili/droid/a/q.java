// Stand-in for the Qiniu RTC co-hosting SDK (com.qiniu.pili.droid.a, names as the app writes them): no media server here; calls are accepted and report nothing.
package com.qiniu.pili.droid.a;

/** Conference user events. */
public interface q {
    void onUserJoinConference(String userId);

    void onUserLeaveConference(String userId);
}
