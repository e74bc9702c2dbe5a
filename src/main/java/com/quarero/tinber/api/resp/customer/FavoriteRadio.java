/*
 * Carries one favorite radio station as thirteen fields with getters and setters. radio_audience
 * is the only int; the rest are Strings, ids included. An unset id therefore reads as null, while
 * an unset radio_audience reads as 0, which lies outside the 1 to 3 range documented on its
 * accessors.
 */
package com.quarero.tinber.api.resp.customer;

public class FavoriteRadio {
    private String radio_id;
    private String radio_name;
    private String radio_img_url;
    private String area_short_name;
    private String program_name;
    /**
     * An id held as a String, so comparisons need equals, not ==.
     */
    private String program_list_id;
    private String program_type;
    /**
     * A primitive int: 1, 2 and 3 are documented on the accessors, 0 is what an unset instance
     * returns, and any other int is stored as is.
     */
    private int radio_audience;
    private String radio_number;//播放端乐听号
    private String album_id;
    private String program_info;
    private String customer_id;
    private String event_tip;

    /**
     * 电台Id
     */
    public String getRadio_id() {
        return radio_id;
    }
    /**
     * 电台名称
     */
    public String getRadio_name() {
        return radio_name;
    }
    /**
     * 电台图片Url
     */
    public String getRadio_img_url() {
        return radio_img_url;
    }
    /**
     * 电台所在城市简称
     */
    public String getArea_short_name() {
        return area_short_name;
    }
    /**
     * 正在播放节目
     */
    public String getProgram_name() {
        return program_name;
    }
    /**
     * 正在收听的节目id
     */
    public String getProgram_list_id() {
        return program_list_id;
    }
    /**
     * 电台所属类型（历史，体育...）
     */
    public String getProgram_type() {
        return program_type;
    }
    /**
     * 电台收听热度(1:热,2:很热,3:超热)
     */
    public int getRadio_audience() {
        return radio_audience;
    }
    /**
     * The last five accessor pairs have no documentation; each reads or writes its field directly,
     * with no conversion.
     */
    public String getRadio_number() {
        return radio_number;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public String getProgram_info() {
        return program_info;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getEvent_tip() {
        return event_tip;
    }

    /**
     * 电台Id
     */
    public void setRadio_id(String radio_id) {
        this.radio_id = radio_id;
    }
    /**
     * 电台名称
     */
    public void setRadio_name(String radio_name) {
        this.radio_name = radio_name;
    }
    /**
     * 电台图片Url
     */
    public void setRadio_img_url(String radio_img_url) {
        this.radio_img_url = radio_img_url;
    }
    /**
     * 电台所在城市简称
     */
    public void setArea_short_name(String area_short_name) {
        this.area_short_name = area_short_name;
    }
    /**
     * 正在播放节目
     */
    public void setProgram_name(String program_name) {
        this.program_name = program_name;
    }
    /**
     * 正在收听的节目id
     */
    public void setProgram_list_id(String program_list_id) {
        this.program_list_id = program_list_id;
    }
    /**
     * 电台所属类型（历史，体育...）
     */
    public void setProgram_type(String program_type) {
        this.program_type = program_type;
    }
    /**
     * 电台收听热度(1:热,2:很热,3:超热)
     */
    public void setRadio_audience(int radio_audience) {
        this.radio_audience = radio_audience;
    }
    public void setRadio_number(String radio_number) {
        this.radio_number = radio_number;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public void setProgram_info(String program_info) {
        this.program_info = program_info;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setEvent_tip(String event_tip) {
        this.event_tip = event_tip;
    }
}
