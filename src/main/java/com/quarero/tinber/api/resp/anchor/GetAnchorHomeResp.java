/*
 * Payload carried as data by GetAnchorHomeDataResp; it does not extend BaseResp, so it has no
 * result code of its own. It bundles profile strings, counts, the current live info and two
 * embedded lists, AlbumList entries and ActionList entries, all set and read through plain
 * accessors with no checks. Two accessor pairs share one field: getFan_number and setFan_number
 * read and write follow_num, so both names always give the same value.
 */
package com.quarero.tinber.api.resp.anchor;

import com.quarero.tinber.bean.live.CurrentLiveInfor;

import java.util.List;

public class GetAnchorHomeResp {

    private String radio_name;
    /**
     * album_count is stored on its own and is not computed from album_list, so it can differ from
     * album_list.size().
     */
    private int album_count;
    /**
     * is_follow is read with is_follow() and written with setIs_follow; there is no getIs_follow.
     */
    private boolean is_follow;
    private String radio_id;
    private String answer_num;
    /**
     * album_list and action_list stay null until set, so an absent list is null rather than empty.
     */
    private List<AlbumList> album_list;
    private String head_icon;
    private String customer_id;
    private String follow_num;
    //当前正在直播
    private CurrentLiveInfor current_live;
    private String show_name;
    private String program_name;
    private List<ActionList> action_list;
    private String show_info;
    private String image_url;
    /**
     * radio_audience is an int here, unlike the String of the same name in AlbumList; unset it
     * reads 0.
     */
    private int radio_audience;

    /**
     * user_radio_name is a separate field from radio_name; setting one leaves the other unchanged.
     */
    private String   user_radio_name;

    public List<ActionList> getAction_list() {
        return action_list;
    }

    public int getAlbum_count() {
        return album_count;
    }

    public List<AlbumList> getAlbum_list() {
        return album_list;
    }

    public String getAnswer_num() {
        return answer_num;
    }

    public CurrentLiveInfor getCurrent_live() {
        return current_live;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    /**
     * Alias for getFollow_num: it returns the same follow_num field, so a value set with
     * setFollow_num("120") comes back here as "120".
     */
    public String getFan_number() {
        return follow_num;
    }
    public String getFollow_num() {
        return follow_num;
    }

    public String getHead_icon() {
        return head_icon;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getProgram_name() {
        return program_name;
    }

    public int getRadio_audience() {
        return radio_audience;
    }

    public String getRadio_id() {
        return radio_id;
    }

    public String getRadio_name() {
        return radio_name;
    }

    public String getShow_info() {
        return show_info;
    }

    public String getShow_name() {
        return show_name;
    }

    public boolean is_follow() {
        return is_follow;
    }

    public void setAction_list(List<ActionList> action_list) {
        this.action_list = action_list;
    }

    public void setAlbum_count(int album_count) {
        this.album_count = album_count;
    }

    public void setAlbum_list(List<AlbumList> album_list) {
        this.album_list = album_list;
    }

    public void setAnswer_num(String answer_num) {
        this.answer_num = answer_num;
    }

    public void setCurrent_live(CurrentLiveInfor current_live) {
        this.current_live = current_live;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    /**
     * Writes follow_num, so calling this after setFollow_num replaces that value; whichever of the
     * two setters runs last wins.
     */
    public void setFan_number(String fan_number) {
        this.follow_num = fan_number;
    }
    public void setFollow_num(String follow_num) {
        this.follow_num = follow_num;
    }

    public void setHead_icon(String head_icon) {
        this.head_icon = head_icon;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }

    public void setProgram_name(String program_name) {
        this.program_name = program_name;
    }

    public void setRadio_audience(int radio_audience) {
        this.radio_audience = radio_audience;
    }

    public void setRadio_id(String radio_id) {
        this.radio_id = radio_id;
    }

    public void setRadio_name(String radio_name) {
        this.radio_name = radio_name;
    }

    public void setShow_info(String show_info) {
        this.show_info = show_info;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }

    public String getUser_radio_name() {
        return user_radio_name;
    }

    public void setUser_radio_name(String user_radio_name) {
        this.user_radio_name = user_radio_name;
    }
}
