/*
 * Holds the details of one live session as plain fields with paired getters and setters, mixing
 * String ids with int codes whose values are not defined here. It is nested in LiveRoomInit and
 * carries a list of LianMaiMyUser entries; nothing here validates or derives any value.
 */
package com.quarero.tinber.bean.live.info;

import com.quarero.tinber.bean.live.LianMaiMyUser;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if the list held in room_user_list and each
 * LianMaiMyUser in it are serializable too; otherwise writeObject throws NotSerializableException.
 * No serialVersionUID is declared, so any field change alters the computed one.
 */
public class LiveInfo implements Serializable {

    private String anchor_id;
    private String channel_id;
    private String connect_room_name;
    /**
     * connect_status, live_status and live_type are raw ints that read 0 when never set, so a
     * caller cannot tell an unset value from a zero that was set.
     */
    private int connect_status;
    private String customer_id;
    /**
     * Held as a String rather than a boolean, so callers compare its text instead of testing a
     * flag.
     */
    private String has_interaction;
    private String live_cover;
    private int live_id;
    private String live_part;
    private String live_profile;
    private int live_status;
    private String live_title;
    private int live_type;
    private String nick_name;
    private String play_url;
    /**
     * The only camelCase field in this class; code that maps values by field name must use roomId,
     * not a snake_case form.
     */
    private String roomId;
    private List<LianMaiMyUser> room_user_list;
    private String start_time;
    /**
     * An int, so it holds values only up to Integer.MAX_VALUE, while start_time beside it stays a
     * String that nothing here parses.
     */
    private int ts_different;

    public String getAnchor_id() {
        return anchor_id;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public String getConnect_room_name() {
        return connect_room_name;
    }

    public int getConnect_status() {
        return connect_status;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getHas_interaction() {
        return has_interaction;
    }

    public String getLive_cover() {
        return live_cover;
    }

    public int getLive_id() {
        return live_id;
    }

    public String getLive_part() {
        return live_part;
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

    public int getLive_type() {
        return live_type;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPlay_url() {
        return play_url;
    }

    public String getRoomId() {
        return roomId;
    }

    public List<LianMaiMyUser> getRoom_user_list() {
        return room_user_list;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getTs_different() {
        return ts_different;
    }

    public void setAnchor_id(String anchor_id) {
        this.anchor_id = anchor_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void setConnect_room_name(String connect_room_name) {
        this.connect_room_name = connect_room_name;
    }

    public void setConnect_status(int connect_status) {
        this.connect_status = connect_status;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setHas_interaction(String has_interaction) {
        this.has_interaction = has_interaction;
    }

    public void setLive_cover(String live_cover) {
        this.live_cover = live_cover;
    }

    public void setLive_id(int live_id) {
        this.live_id = live_id;
    }

    public void setLive_part(String live_part) {
        this.live_part = live_part;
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

    public void setLive_type(int live_type) {
        this.live_type = live_type;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setPlay_url(String play_url) {
        this.play_url = play_url;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through getRoom_user_list.
     */
    public void setRoom_user_list(List<LianMaiMyUser> room_user_list) {
        this.room_user_list = room_user_list;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTs_different(int ts_different) {
        this.ts_different = ts_different;
    }
}
