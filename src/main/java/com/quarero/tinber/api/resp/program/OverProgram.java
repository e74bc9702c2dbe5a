/*
 * Describes one program entry: album and radio links, media file details, paging totals, comment
 * and thumbs-up counts, a download status, payment fields and a sort value. It implements
 * Serializable, so instances can travel through Java object serialization. Duration and size are
 * stored as strings but exposed as numbers. Their getters parse the text on every call and fall
 * back to zero when it is missing or not a number, so a zero result cannot tell a real zero from
 * bad input.
 */
package com.quarero.tinber.api.resp.program;

import java.io.Serializable;
import java.util.HashMap;

public class OverProgram implements Serializable {
    private String album_logo;
    private String album_name;
    private String program_describe;
    private String program_host;
    private String program_id;
    private String program_image;
    private String program_name;
    /**
     * Size kept as raw text; getProgram_size turns it into a float on each read.
     */
    private String program_size;

    private String album_id;
    /**
     * Duration kept as raw text, so setProgram_duration takes a String while getProgram_duration
     * returns an int.
     */
    private String program_duration;
    private String program_date;
    private String program_file;
    private String radio_id;
    /**
     * total_item, total_page and pageIndex are plain counters stored on each entry. Nothing here
     * checks that pageIndex falls within total_page.
     */
    private int total_item;
    private int total_page;
    private int pageIndex;
    private String program_type;
    private String program_logo;
    private int comment_number;
    /**
     * Primitive booleans, so thumbs_state and disabled read false until set.
     */
    private boolean thumbs_state;
    private boolean disabled;
    private int thumbs_up_number;
    /**
     * Plain int with no values defined in this class; it reads 0 until set.
     */
    private int downloadStatus;
    private int episode;
    private String radio_number;
    private int sort;
    /**
     * An integer rather than a boolean, defaulting to 0. This class exposes it only through
     * getHas_payed.
     */
    private int has_payed;
    /**
     * Payment details map, stored by reference through setPayinfo. Its String keys and values are
     * serializable, so it does not stop the entry being serialized.
     */
    private HashMap<String, String> payinfo;

    public String getAlbum_id() {
        return album_id;
    }

    public String getAlbum_logo() {
        return album_logo;
    }

    public String getAlbum_name() {
        return album_name;
    }

    public int getComment_number() {
        return comment_number;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public int getEpisode() {
        return episode;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public String getProgram_date() {
        return program_date;
    }

    public String getProgram_describe() {
        return program_describe;
    }

    /**
     * Integer.parseInt("1800") gives 1800. For null, "", "12.5", " 1800" with a space, or a value
     * beyond the int range, the parse throws and the catch leaves 0.
     */
    public int getProgram_duration() {
        int temprogram_duration = 0;
        try {
            temprogram_duration = Integer.parseInt(program_duration);
        } catch (Exception e) {
        }
        return temprogram_duration;

    }

    public String getProgram_file() {
        return program_file;
    }

    public String getProgram_host() {
        return program_host;
    }

    public String getProgram_id() {
        return program_id;
    }

    public String getProgram_image() {
        return program_image;
    }

    public String getProgram_logo() {
        return program_logo;
    }

    public String getProgram_name() {
        return program_name;
    }

    /**
     * Uses the same fallback pattern as getProgram_duration. "3.5" and " 3.5 " both give 3.5f,
     * because parseFloat trims whitespace. "abc" throws NumberFormatException and null throws
     * NullPointerException; the broad catch absorbs both and returns 0.0f.
     */
    public float getProgram_size() {
        float tempprogram_size = 0.0f;
        try {
            tempprogram_size = Float.parseFloat(program_size);
        } catch (Exception e) {
        }
        return tempprogram_size;
    }

    public String getProgram_type() {
        return program_type;
    }

    public String getRadio_id() {
        return radio_id;
    }

    public String getRadio_number() {
        return radio_number;
    }

    public int getThumbs_up_number() {
        return thumbs_up_number;
    }

    public int getTotal_item() {
        return total_item;
    }

    public int getTotal_page() {
        return total_page;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isThumbs_state() {
        return thumbs_state;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public void setAlbum_logo(String album_logo) {
        this.album_logo = album_logo;
    }

    public void setAlbum_name(String album_name) {
        this.album_name = album_name;
    }

    public void setComment_number(int comment_number) {
        this.comment_number = comment_number;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public void setEpisode(int episode) {
        this.episode = episode;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setProgram_date(String program_date) {
        this.program_date = program_date;
    }

    public void setProgram_describe(String program_describe) {
        this.program_describe = program_describe;
    }

    /**
     * Accepts any string; nothing is validated until getProgram_duration parses it.
     */
    public void setProgram_duration(String program_duration) {
        this.program_duration = program_duration;
    }

    public void setProgram_file(String program_file) {
        this.program_file = program_file;
    }

    public void setProgram_host(String program_host) {
        this.program_host = program_host;
    }

    public void setProgram_id(String program_id) {
        this.program_id = program_id;
    }

    public void setProgram_image(String program_image) {
        this.program_image = program_image;
    }

    public void setProgram_logo(String program_logo) {
        this.program_logo = program_logo;
    }

    public void setProgram_name(String program_name) {
        this.program_name = program_name;
    }

    public void setProgram_size(String program_size) {
        this.program_size = program_size;
    }

    public void setProgram_type(String program_type) {
        this.program_type = program_type;
    }

    public void setRadio_id(String radio_id) {
        this.radio_id = radio_id;
    }

    public void setRadio_number(String radio_number) {
        this.radio_number = radio_number;
    }

    public void setThumbs_state(boolean thumbs_state) {
        this.thumbs_state = thumbs_state;
    }

    public void setThumbs_up_number(int thumbs_up_number) {
        this.thumbs_up_number = thumbs_up_number;
    }

    public void setTotal_item(int total_item) {
        this.total_item = total_item;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getHas_payed() {
        return has_payed;
    }

    public void setPayinfo(HashMap<String, String> payinfo) {
        this.payinfo = payinfo;
    }
}
