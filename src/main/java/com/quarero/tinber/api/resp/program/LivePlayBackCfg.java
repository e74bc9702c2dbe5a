/*
 * Holds two integer delay settings, an interval and a count. Both default to zero when never set,
 * and this class enforces no units or ranges.
 */
package com.quarero.tinber.api.resp.program;

public class LivePlayBackCfg {
    private int delay_interval;
    private int delay_times;

    public int getDelay_interval() {
        return delay_interval;
    }

    public int getDelay_times() {
        return delay_times;
    }

    public void setDelay_interval(int delay_interval) {
        this.delay_interval = delay_interval;
    }

    public void setDelay_times(int delay_times) {
        this.delay_times = delay_times;
    }
}
