/*
 * Holds the state of one live session: ids for the live, room, channel and customer, plus title,
 * profile, cover, play URL, audience, anchor type, live status and a tag. It is Serializable and
 * has only String and int fields, so Java serialization of an instance needs no other types.
 */
package com.quarero.tinber.bean.live;

import java.io.Serializable;

/**
 * @file CurrentLiveInfor.java
 * @brief 直播信息
 */
public class CurrentLiveInfor implements Serializable{

    /**
     * live_id is a String here, whereas BookedLiveInfo, LiveAend and LiveBroadcast keep live_id as
     * an int, so moving the id between them needs a conversion.
     */
    private String live_id;
    private String room_id;
    private String live_title;
    private String live_profile;
    private String live_type;
    private String live_cover;
    /**
     * audience is a String here but an int in EndPublishInfor.
     */
    private String audience;
    /**
     * play_url is stored as given, and no accessor checks its format or whether it is null.
     */
    private String play_url;
    private String channel_id;
    /**
     * anchor_type and live_status are the only int fields. Both read 0 until set, and nothing here
     * gives any value a meaning.
     */
    private int anchor_type;
    private String customer_id;
    private String nick_name;
    private int live_status;
    private String tag;//标签

    public int getAnchor_type() {
        return anchor_type;
    }

    public String getAudience() {
        return audience;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getLive_cover() {
        return live_cover;
    }

    public String getLive_id() {
        return live_id;
    }

    public String getLive_profile() {
        return live_profile;
    }

    public int getLive_status() {
        return live_status;
    }

    public String getLive_title() {
        return live_title;
    }

    public String getLive_type() {
        return live_type;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPlay_url() {
        return play_url;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getTag() {
        return tag;
    }

    public void setAnchor_type(int anchor_type) {
        this.anchor_type = anchor_type;
    }

    public void setAudience(String audience) {
        this.audience = audience;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setLive_cover(String live_cover) {
        this.live_cover = live_cover;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public void setLive_profile(String live_profile) {
        this.live_profile = live_profile;
    }

    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }

    public void setLive_title(String live_title) {
        this.live_title = live_title;
    }

    public void setLive_type(String live_type) {
        this.live_type = live_type;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setPlay_url(String play_url) {
        this.play_url = play_url;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
