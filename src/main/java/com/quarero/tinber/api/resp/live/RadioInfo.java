/*
 * Describes a radio station and its program in one Serializable object: station fields, the
 * program's name, host, times and URLs, three lists of RadioMenuInfo for the backward, current and
 * forward menus, a list of RecommentAnchor entries, and two transient local markers. Accessors
 * only assign or return, with no cross-field checks. anchor_list and program_topic_name are public
 * and can be changed without the accessors.
 */
package com.quarero.tinber.api.resp.live;

import com.quarero.tinber.api.resp.radio.RecommentAnchor;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable means every non-transient field, including the lists and the
 * RadioMenuInfo and RecommentAnchor objects they hold, is written by Java serialization, so those
 * element types must be serializable too or writing fails with NotSerializableException. No
 * serialVersionUID is declared, so the runtime derives one from the class structure; adding or
 * removing a field changes it, and objects serialized before the change then fail to deserialize.
 */
public class RadioInfo implements Serializable {

    /**
     * The three menu lists may each be null independently; no code here merges, orders or sizes
     * them against each other.
     */
    private List<RadioMenuInfo> backward_menu;//历史节目单
    private List<RadioMenuInfo> current_menu;//当前节目单
    private List<RadioMenuInfo> forward_menu;
    private String radio_id;//频率标识
    private String radio_name;//频率名称
    private String program_name;//节目名称
    private String program_describe;//节目描述
    private String program_host;//节目主持
    /**
     * end_time and start_time are raw strings; nothing parses them or checks that the start
     * precedes the end.
     */
    private String end_time;//结束时间
    private String image_url;//节目封面图
    /**
     * playlist_url and play_url are separate fields with separate accessors; nothing here chooses
     * between them, so callers decide which one to use.
     */
    private String playlist_url;//节目播放地址
    /**
     * song_playlist, song_state, anchor_live_state, program_type, time_information and ts_diffence
     * are primitive ints, so each reads 0 when never set and a missing value cannot be told apart
     * from 0; for song_state, 1 is the case its comment names.
     */
    private int song_playlist;
    private int song_state;//是否识别歌曲，1 为识别
    /**
     * TYPE_RADIO is a public constant equal to 1; nothing in this class links it to radioType or
     * restricts radioType to it.
     */
    public static final int TYPE_RADIO = 1;//电台
    /**
     * transient keeps radioType and channelId out of Java serialization, so after deserialization
     * radioType is 0 and channelId is null until they are set again.
     */
    private transient int radioType;//本地标记的类型，不参与解析
    private transient Integer channelId;//本地标记的频道，不参与解析
    private int anchor_live_state;
    /**
     * Being public, anchor_list can be read or replaced without the accessors.
     */
    public List<RecommentAnchor> anchor_list;
    private int program_type;//节目类型
    private String play_type;
    private String phone_no;//交互电话
    /**
     * program_topic_name is public as well and can be changed without its accessors in the same
     * way.
     */
    public String program_topic_name;//话题
    private String radio_back_name;
    private String program_id;
    private String start_time;//开始时间
    private String live_stream;

    /**
     * has_menu is a string, not a boolean, so callers must compare its text; it is null when never
     * set.
     */
    private String has_menu;//是否有节目单
    private String play_url;//点播地址
    private String program_size;//节目大小


    /**
     * time_information and ts_diffence are plain ints whose units this class does not define.
     */
    private int time_information;
    private String program_list_id;
    private String program_date;
    private int ts_diffence;


    public String getRadio_back_name() {
        return radio_back_name;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public String getProgram_size() {
        return program_size;
    }


    public String getPlay_type() {
        return play_type;
    }

    public String getPlay_url() {
        return play_url;
    }

    public List<RadioMenuInfo> getBackward_menu() {
        return backward_menu;
    }

    public List<RadioMenuInfo> getCurrent_menu() {
        return current_menu;
    }

    public List<RadioMenuInfo> getForward_menu() {
        return forward_menu;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getRadio_id() {
        return radio_id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getPlaylist_url() {
        return playlist_url;
    }

    public String getProgram_describe() {
        return program_describe;
    }

    public String getProgram_name() {
        return program_name;
    }

    public String getRadio_name() {
        return radio_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setBackward_menu(List<RadioMenuInfo> backward_menu) {
        this.backward_menu = backward_menu;
    }

    public void setCurrent_menu(List<RadioMenuInfo> current_menu) {
        this.current_menu = current_menu;
    }

    public void setForward_menu(List<RadioMenuInfo> forward_menu) {
        this.forward_menu = forward_menu;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setPlaylist_url(String playlist_url) {
        this.playlist_url = playlist_url;
    }

    public void setProgram_describe(String program_describe) {
        this.program_describe = program_describe;
    }

    public void setProgram_name(String program_name) {
        this.program_name = program_name;
    }

    public void setRadio_name(String radio_name) {
        this.radio_name = radio_name;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setRadio_id(String radio_id) {
        this.radio_id = radio_id;
    }

    public int getSong_playlist() {
        return song_playlist;
    }

    public String getProgram_date() {
        return program_date;
    }

    public String getProgram_list_id() {
        return program_list_id;
    }

    public void setSong_playlist(int song_playlist) {
        this.song_playlist = song_playlist;
    }

    /**
     * Any int is accepted; nothing limits the value to TYPE_RADIO.
     */
    public void setRadioType(int radioType) {
        this.radioType = radioType;
    }

    /**
     * channelId is a boxed Integer, so null is accepted here, and a null set on purpose looks the
     * same as the value left after deserialization.
     */
    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public int getSong_state() {
        return song_state;
    }

    public void setSong_state(int song_state) {
        this.song_state = song_state;
    }

    public void setPlay_type(String play_type) {
        this.play_type = play_type;
    }

    public void setPlay_url(String play_url) {
        this.play_url = play_url;
    }

    public void setProgram_date(String program_date) {
        this.program_date = program_date;
    }

    public void setProgram_list_id(String program_list_id) {
        this.program_list_id = program_list_id;
    }

    public void setProgram_size(String program_size) {
        this.program_size = program_size;
    }

    /**
     * The parameter is named time_differences but it is stored into time_information, which
     * getTime_information returns.
     */
    public void setTime_information(int time_differences) {
        this.time_information = time_differences;
    }


    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }


    public void setProgram_type(int program_type) {
        this.program_type = program_type;
    }

    public int getProgram_type() {
        return program_type;
    }

    public void setRadio_back_name(String radio_back_name) {
        this.radio_back_name = radio_back_name;
    }

    public void setProgram_host(String program_host) {
        this.program_host = program_host;
    }

    public void setProgram_id(String program_id) {
        this.program_id = program_id;
    }

    public String getProgram_host() {
        return program_host;
    }

    public String getProgram_id() {
        return program_id;
    }

    public void setTs_diffence(int ts_diffence) {
        this.ts_diffence = ts_diffence;
    }

    public int getTime_information() {
        return time_information;
    }

    public int getTs_diffence() {
        return ts_diffence;
    }


    public void setAnchor_live_state(int anchor_live_state) {
        this.anchor_live_state = anchor_live_state;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public void setHas_menu(String has_menu) {
        this.has_menu = has_menu;
    }

    public void setLive_stream(String live_stream) {
        this.live_stream = live_stream;
    }

    public String getLive_stream() {
        return live_stream;
    }

    /**
     * album_id and type are declared here, below earlier methods such as setAlbum_id that already
     * use them; Java resolves fields regardless of position, so moving them has no effect.
     */
    private String album_id;
    private String type;
    public void setType(String type) {
        this.type = type;
    }
    public String getType() {
        return type;
    }

    public String getHas_menu() {
        return has_menu;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public int getAnchor_live_state() {
        return anchor_live_state;
    }

    /**
     * The list is stored by reference, so later changes to the caller's list show through
     * getAnchor_list.
     */
    public void setAnchor_list(List<RecommentAnchor> anchor_list) {
        this.anchor_list = anchor_list;
    }

    public List<RecommentAnchor> getAnchor_list() {
        return anchor_list;
    }

    public void setProgram_topic_name(String program_topic_name) {
        this.program_topic_name = program_topic_name;
    }

    public String getProgram_topic_name() {
        return program_topic_name;
    }

}
