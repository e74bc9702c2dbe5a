/*
 * Carries one anchor hit from a search as seven text fields with plain getters and setters;
 * nothing is validated or derived, and unset fields read back as null. Unlike the album, program
 * and radio hits, it overrides no toString, so printing it, or a list of it, shows Object's
 * class-name-and-hash form instead of the field values.
 */
package com.quarero.tinber.api.resp.search;

public class AnchorSearch {
    private String customer_id;
    private String delete_flg;
    private String _version_;
    private String head_icon;
    private String nick_name;
    private String show_info;
    private String show_name;

    public String getCustomer_id() {
        return customer_id;
    }

    public String getDelete_flg() {
        return delete_flg;
    }

    public String getHead_icon() {
        return head_icon;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getShow_info() {
        return show_info;
    }

    public String getShow_name() {
        return show_name;
    }

    /**
     * The getter and setter keep the underscores of the field name as they stand, giving
     * get_version_ and set_version_.
     */
    public String get_version_() {
        return _version_;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setDelete_flg(String delete_flg) {
        this.delete_flg = delete_flg;
    }

    public void setHead_icon(String head_icon) {
        this.head_icon = head_icon;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setShow_info(String show_info) {
        this.show_info = show_info;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }

    public void set_version_(String _version_) {
        this._version_ = _version_;
    }
}
