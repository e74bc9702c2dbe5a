/*
 * Serializable bean for one programme-list entry: ids, names, description, host, timing strings,
 * media URLs and a phone number, each behind a plain getter and setter. The snake_case field names
 * match keys one to one, so Gson binds them by name without annotations. Because the class is
 * Serializable, it can be placed in an Intent extra or a Bundle as one object.
 */
package com.quarero.tinber.api.resp.live;

import java.io.Serializable;

/**
 * 节目单中的一条节目
 */
public class RadioMenuInfo implements Serializable {
    /**
     * Fixed at 1 so serialized copies stay readable after compatible field changes. Changing it
     * makes older serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private String radio_id;
    private String radio_name;
    private String program_name;
    private String program_describe;
    private String program_host;
    private String program_list_id;
    /**
     * program_type is an int while type is a String, so a non-numeric value here fails parsing and
     * a missing one reads as 0.
     */
    private int program_type;
    private String album_id;
    /**
     * start_time, end_time and day are kept as raw text, and nothing here parses or checks their
     * format.
     */
    private String start_time;
    private String end_time;
    private String day;
    private String type;
    /**
     * has_menu is a String, not a boolean, so callers compare it as text.
     */
    private String has_menu;
    private String image_url;
    /**
     * live_stream and play_url are separate string fields, and neither is derived from the other.
     */
    private String live_stream;
    private String play_url;
    private String phone_no;

    public String getRadio_id() {
        return radio_id;
    }

    public void setRadio_id(String radio_id) {
        this.radio_id = radio_id;
    }

    public String getRadio_name() {
        return radio_name;
    }

    public void setRadio_name(String radio_name) {
        this.radio_name = radio_name;
    }

    public String getProgram_name() {
        return program_name;
    }

    public void setProgram_name(String program_name) {
        this.program_name = program_name;
    }

    public String getProgram_describe() {
        return program_describe;
    }

    public void setProgram_describe(String program_describe) {
        this.program_describe = program_describe;
    }

    public String getProgram_host() {
        return program_host;
    }

    public void setProgram_host(String program_host) {
        this.program_host = program_host;
    }

    public String getProgram_list_id() {
        return program_list_id;
    }

    public void setProgram_list_id(String program_list_id) {
        this.program_list_id = program_list_id;
    }

    public int getProgram_type() {
        return program_type;
    }

    public void setProgram_type(int program_type) {
        this.program_type = program_type;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHas_menu() {
        return has_menu;
    }

    public void setHas_menu(String has_menu) {
        this.has_menu = has_menu;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getLive_stream() {
        return live_stream;
    }

    public void setLive_stream(String live_stream) {
        this.live_stream = live_stream;
    }

    public String getPlay_url() {
        return play_url;
    }

    public void setPlay_url(String play_url) {
        this.play_url = play_url;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }
}
