// Stand-in for the Qiniu RTC co-hosting SDK (com.qiniu.pili.droid.a, names as the app writes them): no media server here; calls are accepted and report nothing.
package com.qiniu.pili.droid.a;

/** Conference options. */
public class c {
    private boolean flag;
    private int value;

    public void a(boolean flag) {
        this.flag = flag;
    }

    public void a(int value) {
        this.value = value;
    }
}
