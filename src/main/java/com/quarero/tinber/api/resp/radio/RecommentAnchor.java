/*
 * Holds four String fields for one entry: an id, an icon, an info text and a display name. It
 * implements Serializable, and because every field is a String, serialization needs no other type
 * to support it.
 */
package com.quarero.tinber.api.resp.radio;

import java.io.Serializable;

public class RecommentAnchor implements Serializable {

    /**
     * These fields are public, so callers can bypass the setters. Both paths read and write the
     * same storage.
     */
    public String customer_id;
    public String head_icon;
    public String show_info;
    public String show_name;

    public String getCustomer_id() {
        return customer_id;
    }

    public String getHead_icon() {
        return head_icon;
    }

    public String getShow_info() {
        return show_info;
    }

    public String getShow_name() {
        return show_name;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setHead_icon(String head_icon) {
        this.head_icon = head_icon;
    }

    public void setShow_info(String show_info) {
        this.show_info = show_info;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }


}
