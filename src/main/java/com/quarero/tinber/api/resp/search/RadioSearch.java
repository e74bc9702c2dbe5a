/*
 * Holds one radio station hit from a search: eight text fields covering station identity, two
 * stream fields, an image, an area short name and a program name. Each field has a plain getter
 * and setter with no validation, so unset fields read back as null.
 */
package com.quarero.tinber.api.resp.search;

public class RadioSearch {
    private String area_short_name;
    /**
     * live_stream and live_stream_id are independent strings; nothing here keeps them in step, so
     * setting one leaves the other unchanged.
     */
    private String live_stream;
    private String live_stream_id;
    private String program_name;
    private String radio_id;
    private String radio_img_url;
    private String radio_name;
    /**
     * Stored as text, so any numeric use needs parsing and a null check by the caller, and leading
     * zeros or other characters survive exactly as given.
     */
    private String radio_number;

    public String getArea_short_name() {
        return area_short_name;
    }

    public String getLive_stream() {
        return live_stream;
    }

    public String getLive_stream_id() {
        return live_stream_id;
    }

    public String getProgram_name() {
        return program_name;
    }

    public String getRadio_id() {
        return radio_id;
    }

    public String getRadio_img_url() {
        return radio_img_url;
    }

    public String getRadio_name() {
        return radio_name;
    }

    public String getRadio_number() {
        return radio_number;
    }

    public void setArea_short_name(String short_name) {
        area_short_name = short_name;
    }

    public void setLive_stream(String stream) {
        live_stream = stream;
    }

    public void setLive_stream_id(String stream_id) {
        live_stream_id = stream_id;
    }

    public void setProgram_name(String name) {
        program_name = name;
    }

    public void setRadio_id(String id) {
        radio_id = id;
    }

    public void setRadio_img_url(String img_url) {
        radio_img_url = img_url;
    }

    public void setRadio_name(String name) {
        radio_name = name;
    }

    public void setRadio_number(String number) {
        radio_number = number;
    }

    /**
     * Prints every field in the order id, name, number, stream id, stream, image, area, then
     * program name, which is not the declaration order; null fields print as the text null.
     */
    public String toString() {
        return "RadioSearch{radio_id='" + radio_id + '\'' + ", radio_name='" + radio_name + '\'' + ", radio_number='" + radio_number + '\'' + ", live_stream_id='" + live_stream_id + '\'' + ", live_stream='" + live_stream + '\'' + ", radio_img_url='" + radio_img_url + '\'' + ", area_short_name='" + area_short_name + '\'' + ", program_name='" + program_name + '\'' + '}';
    }
}
