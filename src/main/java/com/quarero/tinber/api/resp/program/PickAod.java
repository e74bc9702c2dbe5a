/*
 * Describes one recommended program entry: album and radio links, audio file, host, image,
 * description, index, type and a recommendation flag. Every value except the flag is a string,
 * including program_index and radio_number, so any numeric comparison needs parsing first.
 * PickAodRecommend holds a list of these entries.
 */
package com.quarero.tinber.api.resp.program;

public class PickAod {
    private String album_id;
    /**
     * Primitive flag that defaults to false, read through isAlbum_recommend rather than a
     * get-prefixed accessor.
     */
    private boolean album_recommend;
    private String program_describe;
    private String program_file;
    private String program_host;
    private String program_id;
    /**
     * Named program_img here, while OverProgram and ProgramInfo use program_image, so code copying
     * between these types must map the field by hand.
     */
    private String program_img;
    /**
     * Index kept as text. Compared as strings, "10" comes before "9", so ordering entries by index
     * requires parsing it as a number.
     */
    private String program_index;
    private String program_name;
    private String program_type;
    private String radio_id;
    private String radio_number;

    public String getAlbum_id() {
        return album_id;
    }

    public String getProgram_describe() {
        return program_describe;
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

    public String getProgram_img() {
        return program_img;
    }

    public String getProgram_index() {
        return program_index;
    }

    public String getProgram_name() {
        return program_name;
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

    public boolean isAlbum_recommend() {
        return album_recommend;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public void setAlbum_recommend(boolean album_recommend) {
        this.album_recommend = album_recommend;
    }

    public void setProgram_describe(String program_describe) {
        this.program_describe = program_describe;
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

    public void setProgram_img(String program_img) {
        this.program_img = program_img;
    }

    public void setProgram_index(String program_index) {
        this.program_index = program_index;
    }

    public void setProgram_name(String program_name) {
        this.program_name = program_name;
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
}
