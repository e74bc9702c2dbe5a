/*
 * Holds layout and refresh settings; the constructor sets refresh on (1), interval -1, zero
 * retries and layout mode 1.
 */
package com.baidu.ads.model;

public class AdConfig {
    public int layoutMode;
    public int refreshEnabled;
    public int refreshInterval;
    public int retryCount;

    public AdConfig() {
        this.refreshEnabled = 1;
        this.refreshInterval = -1;
        this.retryCount = 0;
        this.layoutMode = 1;
    }
}
