/*
 * Holds the live id, the publish URL and ts_diffence for a broadcast, and is Serializable.
 */
package com.quarero.tinber.bean.live;

import java.io.Serializable;

/**
 * @file LiveBroadcast.java
 * @brief 直播的信息
 */
public class LiveBroadcast implements Serializable {

    private int live_id;
    /**
     * ts_diffence is an int that reads 0 until set. Nothing here computes or checks it.
     */
    private int ts_diffence;
    private String publish_url;

    public int getLive_id() {
        return live_id;
    }

    public String getPublish_url() {
        return publish_url;
    }

    public int getTs_diffence() {
        return ts_diffence;
    }

    public void setLive_id(int live_id) {
        this.live_id = live_id;
    }

    public void setPublish_url(String publish_url) {
        this.publish_url = publish_url;
    }

    public void setTs_diffence(int ts_diffence) {
        this.ts_diffence = ts_diffence;
    }
}
