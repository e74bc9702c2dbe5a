/*
 * Bean carrying channel and room ids, a need_publish int, a publish URL and a ts_diffence int,
 * with paired accessors that store and return values unchanged.
 */
package com.quarero.tinber.bean.live;

public class PublishUrlBean {
    private String channel_id;
    /**
     * An int, so it reads 0 until setNeed_publish is called.
     */
    private int need_publish;
    /**
     * publish_url and ts_diffence are public, so code may read or write them directly as well as
     * through the accessors; both routes reach the same field.
     */
    public String publish_url;
    private String room_id;
    public int ts_diffence;

    public PublishUrlBean() {
    }

    public String getChannel_id() {
        return this.channel_id;
    }

    public int getNeed_publish() {
        return this.need_publish;
    }

    public String getPublish_url() {
        return this.publish_url;
    }

    public String getRoom_id() {
        return this.room_id;
    }

    public int getTs_diffence() {
        return this.ts_diffence;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void setNeed_publish(int need_publish) {
        this.need_publish = need_publish;
    }

    public void setPublish_url(String publish_url) {
        this.publish_url = publish_url;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setTs_diffence(int ts_diffence) {
        this.ts_diffence = ts_diffence;
    }
}
