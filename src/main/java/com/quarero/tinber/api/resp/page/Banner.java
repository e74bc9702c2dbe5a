/*
 * Describes one banner entry as fourteen string fields: its name, target URL, image, ordering,
 * login flag, creation time, event details, and the album, program or radio it points to. Every
 * value is kept as text, including the flag, the ordering and the timestamp. Any caller that needs
 * a number, boolean or date must parse it and handle null. The class has no logic beyond matching
 * getters and setters.
 */
package com.quarero.tinber.api.resp.page;

public class Banner {
    private String  album_type;
    private String banner_name;
    private String banner_url;
    /**
     * Held as a string rather than a boolean, so whether login is required depends entirely on how
     * callers read this text.
     */
    private String  check_login;
    /**
     * Creation time as unparsed text; this class enforces no format.
     */
    private String  create_datetime;
    private String  event_id;
    private String  event_password;
    private String event_source;
    private String  event_type;
    private String  image_url;
    /**
     * Ordering value kept as text, so sorting on it directly compares strings. For example "10"
     * sorts before "9"; numeric ordering needs parsing first.
     */
    private String order;
    private String program_type;
    private String  radio_id;
    private String type;

    public String getAlbum_type() {
        return album_type;
    }

    public String getBanner_name() {
        return banner_name;
    }

    public String getBanner_url() {
        return banner_url;
    }

    public String getCheck_login() {
        return check_login;
    }

    public String getCreate_datetime() {
        return create_datetime;
    }

    public String getEvent_id() {
        return event_id;
    }

    public String getEvent_password() {
        return event_password;
    }

    public String getEvent_source() {
        return event_source;
    }

    public String getEvent_type() {
        return event_type;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getOrder() {
        return order;
    }

    public String getProgram_type() {
        return program_type;
    }

    public String getRadio_id() {
        return radio_id;
    }

    public String getType() {
        return type;
    }

    public void setAlbum_type(String album_type) {
        this.album_type = album_type;
    }

    public void setBanner_name(String banner_name) {
        this.banner_name = banner_name;
    }

    public void setBanner_url(String banner_url) {
        this.banner_url = banner_url;
    }

    public void setCheck_login(String check_login) {
        this.check_login = check_login;
    }

    public void setCreate_datetime(String create_datetime) {
        this.create_datetime = create_datetime;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setEvent_password(String event_password) {
        this.event_password = event_password;
    }

    public void setEvent_source(String event_source) {
        this.event_source = event_source;
    }

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setProgram_type(String program_type) {
        this.program_type = program_type;
    }

    public void setRadio_id(String radio_id) {
        this.radio_id = radio_id;
    }


    public void setType(String type) {
        this.type = type;
    }
}
