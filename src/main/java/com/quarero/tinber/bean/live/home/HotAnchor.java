/*
 * Bean describing one anchor entry: ids for customer, live, room and channel, display text, cover,
 * play URL, status and type strings, a tag and an int red_packet, each stored and returned
 * unchanged by its accessors. GetHomePageDataResp and GetLiveListDataResp both hold lists of it,
 * so a change here affects both responses.
 */
package com.quarero.tinber.bean.live.home;

public class HotAnchor {
    /**
     * Every field but red_packet is a String, so audience, live_status and live_type compare as
     * text and read null when unset.
     */
    private String audience;
    private String channel_id;
    private String customer_id;
    private String live_cover;
    private String live_id;
    private String live_profile;
    private String live_status;
    private String live_title;
    private String live_type;
    private String nick_name;
    /**
     * Kept as given; no field in this bean is checked or derived from another.
     */
    private String play_url;
    /**
     * The only primitive field; it reads 0 until setRed_packet is called.
     */
    private int red_packet;
    /**
     * room_id and channel_id are Strings here as in PublishUrlBean, so values can pass between the
     * two beans without conversion.
     */
    private String room_id;
    private String tag;

    public HotAnchor() {
    }

    public String getAudience() {
        return this.audience;
    }

    public String getChannel_id() {
        return this.channel_id;
    }

    public String getCustomer_id() {
        return this.customer_id;
    }

    public String getLive_cover() {
        return this.live_cover;
    }

    public String getLive_id() {
        return this.live_id;
    }

    public String getLive_profile() {
        return this.live_profile;
    }

    public String getLive_status() {
        return this.live_status;
    }

    public String getLive_title() {
        return this.live_title;
    }

    public String getLive_type() {
        return this.live_type;
    }

    public String getNick_name() {
        return this.nick_name;
    }

    public String getPlay_url() {
        return this.play_url;
    }

    public int getRed_packet() {
        return this.red_packet;
    }

    public String getRoom_id() {
        return this.room_id;
    }

    public String getTag() {
        return this.tag;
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

    public void setLive_status(String live_status) {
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

    public void setRed_packet(int red_packet) {
        this.red_packet = red_packet;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
