/*
 * Plain bean of nine String values, each with a getter and a setter and no logic. Fields that
 * never get a value stay null, so callers must null-check before use. Radio, program-list and
 * album identifiers sit next to display text such as the area short name, image URL, program name
 * and description.
 */
package com.quarero.tinber.api.resp.live;

public class TopLive {
    /**
     * Identifiers are kept as Strings, not numbers, so comparing or sorting them numerically means
     * parsing them first.
     */
    private String radio_id;
    private String radio_number;
    private String area_short_name;
    private String image_url;
    private String program_name;
    private String program_describe;
    /**
     * program_list_id and album_id are separate fields, so nothing here keeps them consistent with
     * one another.
     */
    private String program_list_id;
    private String program_type;
    private String album_id;

    public String getRadio_id() {
        return radio_id;
    }

    public void setRadio_id(String radio_id) {
        this.radio_id = radio_id;
    }

    public String getRadio_number() {
        return radio_number;
    }

    public void setRadio_number(String radio_number) {
        this.radio_number = radio_number;
    }

    public String getArea_short_name() {
        return area_short_name;
    }

    public void setArea_short_name(String area_short_name) {
        this.area_short_name = area_short_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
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

    public String getProgram_list_id() {
        return program_list_id;
    }

    public void setProgram_list_id(String program_list_id) {
        this.program_list_id = program_list_id;
    }

    public String getProgram_type() {
        return program_type;
    }

    public void setProgram_type(String program_type) {
        this.program_type = program_type;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }
}
